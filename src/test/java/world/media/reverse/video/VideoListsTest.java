/*
 * Checks the screens that list or pick videos, all backed by a test MediaStore provider: the
 * gallery picker, the camera capture result and the My Creation list. Rows are inserted with a
 * path, display name and date taken, and rows whose path lies in the output folder count as the
 * app's own videos. The gallery lists the others and My Creation lists only those, each newest
 * first, and a tap opens the editor or the viewer with the row's path. Loading happens behind a
 * dialog, so tests wait for it to close before reading a grid's adapter.
 */
package world.media.reverse.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.time.Duration;

import mediastore.MediaStoreProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class VideoListsTest {
    /**
     * Output folder prefix; paths under it appear in My Creation and are left out of the gallery.
     */
    private static final String OUT = "/sdcard-ish/Magical Reverse Video Maker/";

    @Before
    public void mediaStore() {
        // Registered under the media authority, so MediaStore content URIs used by the app and the
        // tests resolve to this provider.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
    }

    private static Uri insert(String path, long datetaken) {
        ContentValues v = new ContentValues();
        v.put("_data", path);
        // The display name is the part after the last slash, for example "old.mp4".
        v.put("_display_name", path.substring(path.lastIndexOf('/') + 1));
        v.put("datetaken", datetaken);
        // Returns the new row's URI, which the camera test hands back as the recorded video.
        return RuntimeEnvironment.getApplication().getContentResolver()
                .insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, v);
    }

    /** Idles the main looper until the loading dialog that the task showed is dismissed. */
    private static void awaitLoaded() throws InterruptedException {
        // Fails after 10 s of wall time; loading happens off the main thread, so real sleeps are
        // needed between idles.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            Dialog d = ShadowDialog.getLatestDialog();
            // A null latest dialog means none has been shown yet, so waiting goes on.
            if (d != null && !d.isShowing()) return;
            if (System.currentTimeMillis() > end) fail("list never loaded");
            Thread.sleep(20);
        }
    }

    private static String title(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static String startedClass(Activity a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void galleryListsDeviceVideosNewestFirstAndTapOpensTheEditor() throws Exception {
        insert("/sdcard-ish/DCIM/old.mp4", 100);
        insert(OUT + "reversed.mp4", 300);
        insert("/sdcard-ish/Movies/new.mp4", 200);
        StartMain start = Robolectric.buildActivity(StartMain.class).setup().get();
        start.findViewById(R.id.gallery).performClick();
        Intent open = shadowOf(start).getNextStartedActivity();
        assertEquals(World_VideoListActivity.class.getName(), open.getComponent().getClassName());

        World_VideoListActivity list = Robolectric.buildActivity(World_VideoListActivity.class, open).setup().get();
        // Lets delayed main-looper work run before waiting for the dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        awaitLoaded();

        GridView grid = list.findViewById(R.id.lvVideoList);
        ListAdapter adapter = grid.getAdapter();
        // The reversed.mp4 row is newest but sits in the output folder, so two rows remain.
        assertEquals(2, adapter.getCount());
        View first = adapter.getView(0, null, grid);
        View second = adapter.getView(1, null, grid);
        // Rows carry a VideoRowHolder tag whose title label shows the display name, and new.mp4 at
        // 200 sorts before old.mp4 at 100.
        assertEquals("new.mp4", ((VideoRowHolder) first.getTag()).titleLabel.getText().toString());
        assertEquals("old.mp4", title(second, R.id.file_name));

        // Tapping a grid item opens the editor with that row's _data path.
        grid.performItemClick(second, 1, adapter.getItemId(1));
        Intent edit = shadowOf(list).getNextStartedActivity();
        assertEquals(World_EditVideoActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("/sdcard-ish/DCIM/old.mp4", edit.getStringExtra("videopath"));

        // Back finishes the list.
        list.findViewById(R.id.back).performClick();
        assertTrue(list.isFinishing());
    }

    @Test
    public void cameraResultOpensTheEditorWithTheRecordedFilePath() {
        // A second row is present so the path must come from the returned URI and not from some
        // other row.
        insert("/sdcard-ish/DCIM/other.mp4", 100);
        Uri recorded = insert("/sdcard-ish/DCIM/Camera/rec.mp4", 200);
        StartMain start = Robolectric.buildActivity(StartMain.class).setup().get();
        start.findViewById(R.id.camera).performClick();
        IntentForResult capture = shadowOf(start).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, capture.intent.getAction());
        // The capture is requested with code 3, under which the results below are delivered.
        assertEquals(3, capture.requestCode);
        // Clears the started-activity record so the null check after cancel sees only new starts.
        shadowOf(start).getNextStartedActivity();

        shadowOf(start).receiveResult(capture.intent, Activity.RESULT_CANCELED, null);
        // A cancelled capture opens nothing.
        assertNull(shadowOf(start).getNextStartedActivity());

        // The result's data URI is looked up in the media store to get the file path handed to the
        // editor.
        shadowOf(start).receiveResult(capture.intent, Activity.RESULT_OK, new Intent().setData(recorded));
        Intent edit = shadowOf(start).getNextStartedActivity();
        assertEquals(World_EditVideoActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("/sdcard-ish/DCIM/Camera/rec.mp4", edit.getStringExtra("videopath"));
    }

    @Test
    public void myCreationListsOutputVideosNewestFirstAndTapOpensTheViewer() throws Exception {
        insert(OUT + "a.mp4", 100);
        insert("/sdcard-ish/DCIM/camera.mp4", 400);
        insert(OUT + "c.mp4", 300);
        insert(OUT + "b.mp4", 200);
        World_MyCreation creation = Robolectric.buildActivity(World_MyCreation.class).setup().get();
        awaitLoaded();

        GridView grid = creation.findViewById(R.id.VideogridView);
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(View.GONE, creation.findViewById(R.id.tv_msg).getVisibility());
        ListAdapter adapter = grid.getAdapter();
        // The camera row is newest at 400 but outside the folder, so three rows remain, ordered c
        // at 300, b at 200 and a at 100.
        assertEquals(3, adapter.getCount());
        assertEquals("c.mp4", title(adapter.getView(0, null, grid), R.id.file_name));
        assertEquals("a.mp4", title(adapter.getView(2, null, grid), R.id.file_name));

        // The click goes to the row view itself, not through the grid's item click.
        adapter.getView(1, null, grid).performClick();
        IntentForResult view = shadowOf(creation).getNextStartedActivityForResult();
        assertEquals(World_VideoViewActivity.class.getName(), view.intent.getComponent().getClassName());
        assertEquals(OUT + "b.mp4", view.intent.getStringExtra("videopath"));
        // Besides the path, the viewer gets the row's position and is started for a result.
        assertEquals(1, view.intent.getIntExtra("position", -1));

        creation.findViewById(R.id.backbtn).performClick();
        // Back opens MainActivity explicitly as well as finishing.
        assertEquals(MainActivity.class.getName(), startedClass(creation));
        assertTrue(creation.isFinishing());
    }

    @Test
    public void myCreationWithoutOutputVideosShowsTheMessage() throws Exception {
        insert("/sdcard-ish/DCIM/camera.mp4", 100);
        World_MyCreation creation = Robolectric.buildActivity(World_MyCreation.class).setup().get();
        awaitLoaded();

        // With no rows in the folder, the message replaces the grid.
        assertEquals(View.VISIBLE, creation.findViewById(R.id.tv_msg).getVisibility());
        assertEquals(View.GONE, creation.findViewById(R.id.VideogridView).getVisibility());
    }

    @Test
    public void videoDeletedInTheViewerIsGoneWhenMyCreationResumes() throws Exception {
        insert(OUT + "keep.mp4", 100);
        insert(OUT + "gone.mp4", 200);
        ActivityController<World_MyCreation> controller = Robolectric.buildActivity(World_MyCreation.class).setup();
        World_MyCreation creation = controller.get();
        awaitLoaded();
        // Index 0 is gone.mp4, the newest row.
        creation.openVideo(0);
        controller.pause().stop();

        // As World_VideoViewActivity.deleteVideo does.
        creation.getContentResolver().delete(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                "_data =?", new String[] { OUT + "gone.mp4" });
        // Coming back to the screen must reload from the media store, so the deleted row
        // disappears.
        controller.restart().start().resume();
        awaitLoaded();

        GridView grid = creation.findViewById(R.id.VideogridView);
        assertEquals(1, grid.getAdapter().getCount());
        assertEquals("keep.mp4", title(grid.getAdapter().getView(0, null, grid), R.id.file_name));
    }
}
