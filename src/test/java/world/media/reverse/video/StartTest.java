/*
 * Checks the app's start flow under Robolectric: the splash screen with permissions granted or
 * refused, and the main and start screens' buttons, their placement on a small screen and the
 * screens they open. Each test builds the activities it needs and reads what they started from
 * their shadows.
 */
package world.media.reverse.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest.permission;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * The three permissions the splash asks for; with all of them granted it moves on to
     * MainActivity.
     */
    private static final String[] PERMISSIONS = {
            permission.WRITE_EXTERNAL_STORAGE, permission.READ_EXTERNAL_STORAGE, permission.CAMERA };

    @Test
    public void splashWithPermissionsOpensMainAfterTheAdFails() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(PERMISSIONS);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // After 3 s of main-looper time the splash must have started MainActivity and be
        // finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void refusedPermissionsShowTheDialogAndCancelEndsTheSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Without grants, setup makes the splash request permissions with code 100, which the
        // result below reuses.
        assertEquals(100, shadowOf(splash).getLastRequestedPermission().requestCode);
        // Discards any activity started during setup, so the null check at the end sees only what
        // cancel starts.
        shadowOf(splash).getNextStartedActivity();
        // With CAMERA flagged for a rationale, three denials bring up an AlertDialog.
        shadowOf(splash.getPackageManager()).setShouldShowRequestPermissionRationale(permission.CAMERA, true);

        int denied = PackageManager.PERMISSION_DENIED;
        splash.onRequestPermissionsResult(100, PERMISSIONS, new int[] { denied, denied, denied });
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(splash.isFinishing());
        // Cancel ends the splash without opening another screen.
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void mainButtonsAreOnScreenAndOpenTheirScreens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartMain startMain = Robolectric.buildActivity(StartMain.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        for (View button : new View[] { main.findViewById(R.id.start), main.findViewById(R.id.mycreation),
                main.findViewById(R.id.rate), startMain.findViewById(R.id.camera), startMain.findViewById(R.id.gallery) }) {
            // getGlobalVisibleRect is false for a view with no visible part on screen, and the
            // content description names the button in the failure message.
            assertTrue(button.getContentDescription() + " is on screen", button.getGlobalVisibleRect(new Rect()));
        }

        main.findViewById(R.id.start).performClick();
        assertEquals(StartMain.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.mycreation).performClick();
        assertEquals(World_MyCreation.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.rate).performClick();
        Intent rate = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // Rate opens this package's store listing through a market: view intent.
        assertEquals("market://details?id=world.media.reverse.video", rate.getDataString());
    }
}
