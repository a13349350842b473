/*
 * Robolectric tests for the catalog features: the front-page app row, the exit screen's grid, back
 * and close navigation between MainActivity and Activity_Exit, and the privacy page. A
 * CatalogServer runs for the whole class, and the expected names and packages are read from the
 * catalog JSON file with this app's own package left out. Online tests poll the main looper until
 * a list fills, tap an item, press the dialog's positive button and compare the started store
 * intent. Offline tests swap the AsyncTask executor for a list and clear the active network, then
 * check that nothing was queued and which alert or toast appeared.
 */
package world.media.reverse.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import catalog.CatalogServer;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import world.media.reverse.video.util.HorizontalListView;

@RunWith(RobolectricTestRunner.class)
public class AppCatalogTest {
    private static CatalogServer server;

    @BeforeClass
    public static void startCatalog() throws Exception {
        server = CatalogServer.start();
    }

    @AfterClass
    public static void stopCatalog() {
        server.stop();
    }

    /** Name to package of every catalog app except this one. */
    private static Map<String, String> otherApps() throws Exception {
        // Reads the data array of the catalog file; a repeated AppName would keep only its last
        // package, and the result is compared as a key set.
        JSONArray data = new org.json.JSONObject(new String(Files.readAllBytes(
                Paths.get("stubs/catalog/catalog.json")), "UTF-8")).getJSONArray("data");
        Map<String, String> apps = new HashMap<>();
        for (int i = 0; i < data.length(); i++) {
            String pkg = data.getJSONObject(i).getString("PkgName");
            // Both lists are expected to leave this app's own package out.
            if (!pkg.equals("world.media.reverse.video")) apps.put(data.getJSONObject(i).getString("AppName"), pkg);
        }
        return apps;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls for up to 10 s: each round runs pending main-looper work, checks, then sleeps 50
        // ms so work on other threads can progress; running out of time fails the assertion.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(50);
        }
    }

    /** Cuts the network and returns the list that collects every AsyncTask started from now on. */
    private static List<Runnable> goOffline() {
        List<Runnable> started = new ArrayList<>();
        // Tasks are queued instead of run, so the list's size counts the AsyncTasks started and
        // none of them completes.
        ShadowPausedAsyncTask.overrideExecutor(started::add);
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes connectivity queries report no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        return started;
    }

    private static Set<String> names(ViewGroup list, int nameId) {
        // A set, so the children's order is not checked and duplicate names would collapse.
        Set<String> names = new HashSet<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(nameId)).getText().toString());
        }
        return names;
    }

    /** Answers the store dialog of the last tap, checks its question and returns the started intent. */
    private static Intent answerYes(Activity activity, String name) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Do you want to open " + name + " in Google Play Store?",
                shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The button's handler runs through a posted message, so the looper is idled before the
        // started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void tap(View list, View child) {
        float x = child.getLeft() + child.getWidth() / 2f, y = child.getTop() + child.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // DOWN and UP at one point 50 ms apart stay within the touch slop, so HorizontalListView
        // treats them as a tap and calls performItemClick.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void frontListShowsTheOtherCatalogAppsAndYesOpensTheTappedOnesStorePage() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until the row has children laid out with a width, so the tap coordinates computed
        // from their bounds are real.
        await(() -> {
            HorizontalListView l = main.findViewById(R.id.front_page_horizontallistView);
            return l != null && l.getChildCount() > 0 && l.getChildAt(0).getWidth() > 0;
        });
        HorizontalListView list = main.findViewById(R.id.front_page_horizontallistView);
        Map<String, String> expected = otherApps();
        assertEquals(View.VISIBLE, main.findViewById(R.id.front_page_link).getVisibility());
        assertEquals(expected.keySet(), names(list, R.id.front_page_appname));

        // Index 1 rather than 0 checks that the tapped position decides the store package.
        View second = list.getChildAt(1);
        String name = ((TextView) second.findViewById(R.id.front_page_appname)).getText().toString();
        tap(list, second);
        Intent store = answerYes(main, name);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + expected.get(name), store.getDataString());

        // Negative button: the dialog closes and no activity is started.
        tap(list, list.getChildAt(0));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());

        // The policy link starts PolicyActivity.
        main.findViewById(R.id.try_policy).performClick();
        assertEquals(PolicyActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void frontOfflineLoadsNoListAndShowsNoAlert() {
        List<Runnable> loads = goOffline();
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, loads.size());
        assertNull(ShadowAlertDialog.getLatestDialog());
    }

    @Test
    public void backOnMainOpensTheExitScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Back on the main screen starts Activity_Exit and finishes MainActivity.
        main.onBackPressed();
        assertEquals(Activity_Exit.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void exitGridShowsTheOtherCatalogAppsInAlternatingColoursAndYesOpensTheStorePage() throws Exception {
        Activity_Exit exit = Robolectric.buildActivity(Activity_Exit.class).setup().get();
        GridView grid = exit.findViewById(R.id.gridView_exit);
        Map<String, String> expected = otherApps();
        // The grid fills asynchronously; it is ready once it has one child per expected app.
        await(() -> grid.getChildCount() == expected.size());
        assertEquals(expected.keySet(), names(grid, R.id.exit_page_appname));
        // Even positions must use the yes colour and odd ones the no colour.
        int yes = exit.getColor(R.color.exit_yes_color), no = exit.getColor(R.color.exit_no_color);
        for (int i = 0; i < grid.getChildCount(); i++) {
            View card = grid.getChildAt(i).findViewById(R.id.exit_card_view1);
            assertEquals(i % 2 == 0 ? yes : no, ((ColorDrawable) card.getBackground()).getColor());
        }

        View third = grid.getChildAt(2);
        String name = ((TextView) third.findViewById(R.id.exit_page_appname)).getText().toString();
        // The click goes through performItemClick, as a real tap on a GridView item would.
        grid.performItemClick(third, 2, grid.getItemIdAtPosition(2));
        Intent store = answerYes(exit, name);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + expected.get(name), store.getDataString());
    }

    @Test
    public void exitCloseReturnsToMain() {
        Activity_Exit exit = Robolectric.buildActivity(Activity_Exit.class).setup().get();
        // Close starts MainActivity and finishes the exit screen.
        exit.findViewById(R.id.close).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(exit).getNextStartedActivity().getComponent().getClassName());
        assertTrue(exit.isFinishing());
    }

    @Test
    public void exitOfflineShowsTheConnectAlertAndLoadsNoGrid() {
        List<Runnable> loads = goOffline();
        Robolectric.buildActivity(Activity_Exit.class).setup();
        // After idling, the connect alert must be showing and no AsyncTask may have been queued.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog alert = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        assertEquals("Please Connect Internet !!!!", shadowOf(alert).getMessage().toString());
        assertEquals(0, loads.size());
    }

    @Test
    public void policyLoadsThePrivacyPageAndBackWithoutAnAdFinishes() {
        PolicyActivity policy = Robolectric.buildActivity(PolicyActivity.class).setup().get();
        // The page URL is checked right after creation, before the looper is idled.
        assertEquals("http://www.appcatalog.example/Apps/PolicyPage/app_privacy.html",
                shadowOf(policy.webView).getLastLoadedUrl());
        shadowOf(Looper.getMainLooper()).idle();
        policy.onBackPressed();
        assertTrue(policy.isFinishing());
    }

    @Test
    public void policyOfflineShowsAToastLoadsNothingAndBackFinishes() {
        // The executor list is not read here; only the toast, the webView left null and Back
        // finishing are checked.
        goOffline();
        PolicyActivity policy = Robolectric.buildActivity(PolicyActivity.class).setup().get();
        assertEquals("Please Check Your Internet Connection...", ShadowToast.getTextOfLatestToast());
        assertNull(policy.webView);
        policy.onBackPressed();
        assertTrue(policy.isFinishing());
    }
}
