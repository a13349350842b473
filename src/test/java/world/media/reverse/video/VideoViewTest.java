/*
 * Checks the viewer screen that plays one finished video: the seek bar and time labels that follow
 * the player, the play and pause icon, sharing through a content URI, and deletion with its
 * confirm dialog. Setup writes a small file into the output folder, adds its media row and opens
 * the viewer on that path, and rows counts the matching media rows to show whether delete removed
 * the record. Main-looper time is advanced by hand so updates posted while playing can run.
 */
package world.media.reverse.video;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;

import mediastore.MediaStoreProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class VideoViewTest {
    /**
     * Fixed file content; the share check reads it back through the content URI and compares.
     */
    private static final byte[] BYTES = { 0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2' };
    private File video;
    private World_VideoViewActivity viewer;
    private VideoView player;
    private SeekBar bar;
    private TextView start;

    @Before
    public void openTheViewerOnAFileWithItsMediaRow() throws Exception {
        // Media rows go to the test provider under the media authority.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        File folder = new File(Environment.getExternalStorageDirectory(), "Magical Reverse Video Maker");
        folder.mkdirs();
        video = new File(folder, "Rev_1.mp4");
        // The viewer needs a real file for share and delete to act on.
        Files.write(video.toPath(), BYTES);
        ContentValues row = new ContentValues();
        row.put("_data", video.getPath());
        RuntimeEnvironment.getApplication().getContentResolver()
                .insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, row);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), World_VideoViewActivity.class)
                .putExtra("videopath", video.getPath());
        viewer = Robolectric.buildActivity(World_VideoViewActivity.class, intent).setup().get();
        player = viewer.findViewById(R.id.vvScreen);
        bar = viewer.findViewById(R.id.sbVideo);
        start = viewer.findViewById(R.id.tvStartVideo);
    }

    private int rows() {
        try (Cursor c = viewer.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                null, "_data =?", new String[] { video.getPath() }, null)) {
            return c.getCount();
        }
    }

    private int icon() {
        // Resource id the play button's current background was created from, ic_start or ic_pause.
        return shadowOf(viewer.findViewById(R.id.btnPlayVideo).getBackground()).getCreatedFromResId();
    }

    private void idle(int ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private AlertDialog askDelete() {
        viewer.findViewById(R.id.delete).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The delete button must open this exact question, and the caller picks yes or no.
        assertEquals("Delete this Video?", shadowOf(dialog).getMessage().toString());
        return dialog;
    }

    @Test
    public void playShareAndDeleteAFinishedVideo() throws Exception {
        shadowOf(player).setDuration(125_000);
        // Preparing with 125 000 ms sets the bar's max in milliseconds and the end label to 02:05,
        // since 125 s is 2 min 5 s.
        shadowOf(player).getOnPreparedListener().onPrepared(null);
        assertEquals(125_000, bar.getMax());
        assertEquals("02:05", ((TextView) viewer.findViewById(R.id.tvEndVideo)).getText().toString());
        assertEquals("00:00", start.getText().toString());

        bar.setProgress(5_000);
        // Releasing the bar seeks the player to its progress and updates the start label.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        assertEquals(5_000, player.getCurrentPosition());
        assertEquals("00:05", start.getText().toString());

        viewer.findViewById(R.id.btnPlayVideo).performClick();
        assertTrue(player.isPlaying());
        assertEquals(R.drawable.ic_pause, icon());
        player.seekTo(7_000); // the player moves on
        // While playing, posted updates copy the player's position to the bar within 200 ms.
        idle(200);
        assertEquals(7_000, bar.getProgress());
        assertEquals("00:07", start.getText().toString());

        viewer.findViewById(R.id.btnPlayVideo).performClick();
        assertFalse(player.isPlaying());
        assertEquals(R.drawable.ic_start, icon());
        player.seekTo(9_000);
        // Paused, no update runs: after 600 ms the bar still shows 7 s though the player sits at 9
        // s.
        idle(600);
        assertEquals(7_000, bar.getProgress());

        viewer.findViewById(R.id.btnPlayVideo).performClick();
        // Play restarts from the bar's 7 s, not the player's 9 s.
        assertEquals(7_000, player.getCurrentPosition());
        viewer.findViewById(R.id.share).performClick();
        // Sharing pauses playback first.
        assertFalse(player.isPlaying());
        assertEquals(R.drawable.ic_start, icon());
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("video/*", send.getType());
        assertEquals("Reverse Video Maker", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)
                .contains("https://play.google.com/store/apps/details?id=world.media.reverse.video"));
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream is a content URI rather than a file path, and reading it must yield the
        // file's exact bytes.
        assertEquals("content", stream.getScheme());
        try (InputStream in = viewer.getContentResolver().openInputStream(stream)) {
            assertArrayEquals(BYTES, in.readAllBytes());
        }

        viewer.findViewById(R.id.btnPlayVideo).performClick();
        assertEquals(R.drawable.ic_pause, icon());
        shadowOf(player).getOnCompletionListener().onCompletion(null);
        // Completion rewinds the bar and label to zero and restores the play icon.
        assertEquals(0, bar.getProgress());
        assertEquals("00:00", start.getText().toString());
        assertEquals(R.drawable.ic_start, icon());

        askDelete().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The delete action needs a main-looper pass before its effects are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(video.exists());
        // Yes removes both the file and its media row, then opens My Creation and finishes.
        assertEquals(0, rows());
        assertEquals(World_MyCreation.class.getName(),
                shadowOf(viewer).getNextStartedActivity().getComponent().getClassName());
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void durationsKeepMinutesPastAnHour() {
        assertEquals("00:00", World_VideoViewActivity.formatDuration(0));
        // 3 725 999 ms is 3725 s, that is 62 min 5 s; minutes are not carried into hours and the
        // 999 ms are dropped.
        assertEquals("62:05", World_VideoViewActivity.formatDuration(3_725_999));
    }

    @Test
    public void noKeepsTheVideoAndBothBacksReturnToMyCreation() {
        askDelete().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(video.exists());
        // No leaves the file, its row and the viewer as they were.
        assertEquals(1, rows());
        assertFalse(viewer.isFinishing());

        viewer.findViewById(R.id.back).performClick();
        assertEquals(World_MyCreation.class.getName(),
                shadowOf(viewer).getNextStartedActivity().getComponent().getClassName());
        // The system back behaves as the back button does.
        viewer.onBackPressed();
        assertEquals(World_MyCreation.class.getName(),
                shadowOf(viewer).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aShareUriNeedsADeclaredAuthority() {
        // FileProvider rejects an authority the app does not declare, so shares must use the
        // declared one.
        assertThrows(IllegalArgumentException.class,
                () -> FileProvider.getUriForFile(viewer, "world.media.reverse.video.other", video));
    }
}
