/*
 * Drives the video editor screen under Robolectric while running real ffmpeg and ffprobe on the
 * host. Helper methods build a synthetic clip, open the editor on it with a faked 5 s duration,
 * move the slice thumbs, press trim, then wait for the viewer screen and measure the written file.
 * Frame brightness and audio energy of input and output are compared to check that the chosen
 * range comes out backwards. Further tests exercise playback of the range, the seek bar's thumb
 * rules and touch handling, progress parsing and time formatting, and MainActivity's start button
 * when the ffmpeg location is taken by a directory.
 */
package world.media.reverse.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.VideoView;

import com.github.hiteshsondhi88.libffmpeg.FileUtils;

import java.io.File;
import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowLegacyCanvas;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class EditReverseTest {
    /**
     * Holds the generated clip in a new folder per test, so each test's clip.mp4 starts fresh.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void trimWithReverseAudioWritesTheRangeBackwardsAndOpensTheViewer() throws Exception {
        File clip = clip(true);
        World_EditVideoActivity ed = openEditor(clip);
        assertEquals("00:00:00 00:00:05", labels(ed)); // the thumbs at both ends
        // With a 5000 ms maximum the progress values are milliseconds, so this selects 1 s to 4 s,
        // which at 10 frames a second is input frames 10 to 39.
        ed.seekBar.setLeftProgress(1000);
        ed.seekBar.setRightProgress(4000);
        assertEquals("00:00:01 00:00:04", labels(ed));
        ed.reverseAudioCheckBox.performClick();
        ed.trimButton.performClick();

        File out = awaitViewer(ed);
        // The dialog text, for example "Reversing video.. 75%", reduced to its digits.
        int percent = Integer.parseInt(message(ed).replaceAll("\\D", ""));
        assertTrue(message(ed), percent > 15 && percent <= 75); // a time= of the 3 s written * 100 / 5 s + 15
        assertEquals("video,audio", probe(out, "stream=codec_type"));
        // A 3 s range must give about 3 s of output, within half a second.
        assertEquals(3.0, Double.parseDouble(probe(out, "format=duration")), 0.5);
        double[] in = frames(clip), rev = frames(out);
        // The clip's brightness rises 40 a second, so input frame 39 (3.9 s, about 156) must open
        // the output and frame 10 (1.0 s, about 40) must close it; a forward copy would miss both
        // checks by about 116.
        assertEquals(in[39], rev[0], 10);
        assertEquals(in[10], rev[rev.length - 1], 10);
        double[] loud = loudness(out); // the tone swells in the input, so it fades in the output
        // Gain is t/5, so the reversed range plays 4 s down to 2.5 s first at gains 0.8 to 0.5;
        // energy follows gain squared, giving about 16.1 against 4.9 for the second half, a ratio
        // near 3.3.
        assertTrue(loud[0] > 2 * loud[1]);
    }

    @Test
    public void trimWithoutTheBoxReversesTheVideoAndAddsNoSound() throws Exception {
        // Without the tone input the clip has a video stream and no audio.
        File clip = clip(false);
        World_EditVideoActivity ed = openEditor(clip);
        ed.seekBar.setLeftProgress(1000);
        ed.seekBar.setRightProgress(3000);
        ed.trimButton.performClick();

        File out = awaitViewer(ed);
        // With the reverse-audio box unticked and no source audio, the output must hold a single
        // video stream.
        assertEquals("video", probe(out, "stream=codec_type"));
        assertEquals(2.0, Double.parseDouble(probe(out, "format=duration")), 0.5);
        double[] in = frames(clip), rev = frames(out);
        // The 1 s to 3 s range covers frames 10 to 29, so the output opens with frame 29.
        assertEquals(in[29], rev[0], 10);
        assertEquals(in[10], rev[rev.length - 1], 10);
    }

    @Test
    public void playRunsTheRangeAndStopsAtTheRightThumbOnATapATouchOrTheEnd() throws Exception {
        // No file is created here; the playback and bar checks need only the shadow VideoView's
        // faked 5 s duration.
        World_EditVideoActivity ed = openEditor(new File(tmp.getRoot(), "any.mp4"));
        VideoView video = ed.videoView;
        ed.seekBar.setLeftProgress(1000);
        ed.seekBar.setRightProgress(2000);
        ed.playButton.performClick();
        assertTrue(video.isPlaying());
        // Play seeks to the left thumb before starting.
        assertEquals(1000, video.getCurrentPosition());
        assertEquals(View.GONE, ed.playButton.getVisibility());
        // Zero means the red marker sits on the left thumb when playback begins.
        assertEquals(0, marker(ed.seekBar), 0.5);
        video.seekTo(2000); // the player reaches the right thumb
        // Reaching the right thumb must pause playback once posted main-looper work has run.
        assertPaused(ed);

        // The second click pauses even though the play button is gone while playing, since
        // performClick still fires on a view that is not visible.
        ed.playButton.performClick();
        ed.playButton.performClick();
        assertPaused(ed);
        ed.playButton.performClick();
        // A touch down on the video view pauses playback as well.
        video.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertPaused(ed);

        ed.playButton.performClick();
        // Completion restores the play icon and rewinds to 0, not to the left thumb.
        shadowOf(video).getOnCompletionListener().onCompletion(null);
        assertEquals(View.VISIBLE, ed.playButton.getVisibility());
        assertEquals(R.drawable.ic_start, shadowOf(ed.playButton.getBackground()).getCreatedFromResId());
        assertEquals(0, video.getCurrentPosition());
    }

    @Test
    public void theBarKeepsItsThumbsInOrderAndFollowsTouchUnlessBlocked() throws Exception {
        World_EditVideoActivity ed = openEditor(new File(tmp.getRoot(), "any.mp4"));
        VideoSliceSeekBar bar = ed.seekBar;
        // The test takes 10 dp of padding on each side of the track, converted to pixels.
        int pad = Math.round(10 * bar.getResources().getDisplayMetrics().density);
        // With pad + 0 at 0 ms, pad + 380 maps to 3800 ms and pad + 400 to 4000 ms.
        bar.layout(0, 0, 2 * pad + 500, 48); // 10 ms a pixel
        drag(bar, pad + 380, pad + 400); // nearer the right thumb
        drag(bar, pad + 120, pad + 100); // nearer the left thumb
        // 3800 ms is 1200 from the right thumb at 5000 and 3800 from the left at 0, so the right
        // one moves to 4000; then 1200 ms is nearer the left at 0 than the right at 4000, so the
        // left moves to 1000.
        assertEquals("00:00:01 00:00:04", labels(ed));
        assertEquals(1000, ed.videoInfo.getStartTime());
        assertEquals(4000, ed.videoInfo.getEndTime());
        // Moving the left thumb seeks the video to it.
        assertEquals(1000, ed.videoView.getCurrentPosition());
        // A move with no down before it still drags the thumb chosen last, the left one, and 4500
        // ms is clamped to the right thumb's 4000 so the left cannot pass it.
        touch(bar, MotionEvent.ACTION_MOVE, pad + 450);
        assertEquals(4000, bar.getLeftProgress());
        // Once blocked, touches leave both thumbs where they are.
        bar.setSliceBlocked(true);
        drag(bar, pad + 390, pad + 100);
        assertEquals(4000, bar.getLeftProgress());

        // Values are clamped to 0 through the maximum: 9000 becomes 5000 and -10 becomes 0.
        bar.setRightProgress(9000);
        bar.setLeftProgress(-10);
        assertEquals(0, bar.getLeftProgress());
        assertEquals(5000, bar.getRightProgress());
        // Each thumb is held on its side of the other: left 3000 stops at the right thumb's 2000,
        // then right 1000 stops at the left's 2000, so the editor's start and end both read 2000.
        bar.setRightProgress(2000);
        bar.setLeftProgress(3000);
        bar.setRightProgress(1000);
        assertEquals(2000, ed.videoInfo.getStartTime());
        assertEquals(2000, ed.videoInfo.getEndTime());
        // Lowering the maximum below both thumbs pulls them to 1500, and the labels read 00:00:01
        // because seconds are truncated.
        bar.setMaxValue(1500);
        assertEquals(1500, ed.videoInfo.getStartTime());
        assertEquals("00:00:01 00:00:01", labels(ed));
    }

    @Test
    public void progressFollowsTheLastTimeOfALineAndTimesAreFormatted() throws Exception {
        // 3725000 ms is 1 h 2 min 5 s; true zero-pads hours and minutes to two digits, false
        // leaves them bare while seconds stay padded.
        assertEquals("01:02:05", World_EditVideoActivity.formatTime(3725000, true));
        assertEquals("1:2:05", World_EditVideoActivity.formatTime(3725000, false));
        // 9999 ms shows as 9 s because the remainder is truncated, not rounded.
        assertEquals("00:00:09", World_EditVideoActivity.formatTime(9999, true));

        World_EditVideoActivity ed = openEditor(new File(tmp.getRoot(), "any.mp4"));
        // parseProgress's message lands in this dialog, so one is created and shown first.
        ed.progressDialog = new ProgressDialog(ed);
        ed.progressDialog.show();
        // Against the 5 s duration, time=1 s gives 1 * 100 / 5 = 20.
        assertEquals(20, ed.parseProgress("frame=   10 fps=0.0 q=0.0 size=0kB time=00:00:01.00 bitrate=N/A"));
        // A line without time= keeps the last value, 20.
        assertEquals(20, ed.parseProgress("Stream mapping:"));
        // With two time= fields the last one counts, so 3 s gives 60.
        assertEquals(60, ed.parseProgress("time=00:00:01.00 time=00:00:03.00"));
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog shows the returned value plus 15, posted to the main looper, so 60 appears as
        // 75% only after idling.
        assertEquals("Reversing video.. 75%", message(ed));
        assertEquals(90, ed.parseProgress("time=00:00:04.50"));
        shadowOf(Looper.getMainLooper()).idle();
        // 90 + 15 would be 105, and the message stops at 100%.
        assertEquals("Reversing video.. 100%", message(ed));
    }

    @Test
    public void withoutAnFfmpegToRunMainStillOpensItsScreens() {
        // A directory created where the library's ffmpeg file goes keeps any executable from being
        // written there.
        new File(FileUtils.getFFmpeg(RuntimeEnvironment.getApplication()), "in-the-way").mkdirs();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.start).performClick();
        assertEquals(StartMain.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    private World_EditVideoActivity openEditor(File clip) throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup(); // links ffmpeg
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), World_EditVideoActivity.class)
                .putExtra("videopath", clip.getPath());
        World_EditVideoActivity ed = Robolectric.buildActivity(World_EditVideoActivity.class, intent).setup().get();
        // This 5000 ms and the media info below make the slice bar span 0 to 5000 ms, which the
        // first test's initial labels show.
        shadowOf(ed.videoView).setDuration(5000);
        // Robolectric's shadow player rejects a data source it has no media info for, so the path
        // is registered with a 5000 ms duration before setDataSource and prepare.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(clip.getPath()), new ShadowMediaPlayer.MediaInfo(5000, 0));
        MediaPlayer player = new MediaPlayer();
        player.setDataSource(clip.getPath());
        player.prepare();
        // The editor's prepared listener is invoked directly with the prepared player, because the
        // shadow VideoView does not call it on its own.
        shadowOf(ed.videoView).getOnPreparedListener().onPrepared(player);
        return ed;
    }

    private static File awaitViewer(World_EditVideoActivity ed) throws InterruptedException {
        Intent next = null;
        // The trim completes asynchronously, so the loop idles the main looper every 50 ms until
        // the editor starts an activity or 60 s pass.
        for (long end = System.currentTimeMillis() + 60_000; next == null && System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(ed).getNextStartedActivity();
        }
        assertNotNull("no viewer within 60 s", next);
        assertEquals(World_VideoViewActivity.class.getName(), next.getComponent().getClassName());
        // Opening the viewer also finishes the editor.
        assertTrue(ed.isFinishing());
        File out = new File(next.getStringExtra("videopath"));
        // Output goes to a fixed folder under external storage, named Rev_ followed by digits.
        assertEquals(new File(Environment.getExternalStorageDirectory(), "Magical Reverse Video Maker"), out.getParentFile());
        assertTrue(out.getName().matches("Rev_\\d+\\.mp4"));
        // The new file must have been handed to the media scanner so it shows up in media queries.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(out.getPath()));
        // By this point the progress dialog must be dismissed.
        assertFalse(ed.progressDialog.isShowing());
        return out;
    }

    private static String labels(World_EditVideoActivity ed) {
        // Left and right thumb labels joined by a space.
        return ed.leftPointerText.getText() + " " + ed.rightPointerText.getText();
    }

    private static String message(World_EditVideoActivity ed) {
        return shadowOf(ed.progressDialog).getMessage().toString();
    }

    private static void assertPaused(World_EditVideoActivity ed) {
        // Idling 100 ms of main-looper time lets delayed work run before the state is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertFalse(ed.videoView.isPlaying());
        assertEquals(View.VISIBLE, ed.playButton.getVisibility());
        // NaN from marker means no red line was drawn, so the marker is hidden while paused.
        assertTrue(Float.isNaN(marker(ed.seekBar)));
    }

    private static void drag(View bar, float from, float to) {
        // Down picks a thumb, move drags it, up ends the gesture.
        touch(bar, MotionEvent.ACTION_DOWN, from);
        touch(bar, MotionEvent.ACTION_MOVE, to);
        touch(bar, MotionEvent.ACTION_UP, to);
    }

    private static void touch(View bar, int action, float x) {
        // y = 24 is the middle of the 48 px tall bar laid out in the bar test.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 24, 0));
    }

    /** The red playback marker's distance from the left thumb; NaN with none. */
    private static float marker(View bar) {
        // The class's LEGACY graphics mode makes the shadow canvas record draw calls, and the line
        // and circle history read here depends on that.
        Canvas canvas = new Canvas();
        bar.draw(canvas);
        ShadowLegacyCanvas drawn = Shadow.extract(canvas);
        for (int i = 0; i < drawn.getLinePaintHistoryCount(); i++) {
            ShadowCanvas.LinePaintHistoryEvent line = drawn.getDrawnLine(i);
            // The first circle drawn is taken as the left thumb, so the result is the red line's x
            // measured from it.
            if (line.paint.getColor() == Color.RED) return line.startX - drawn.getDrawnCircle(0).centerX;
        }
        return Float.NaN;
    }

    /** A 5 s clip at 10 frames a second growing brighter, with a 440 Hz tone growing louder. */
    private File clip(boolean sound) throws Exception {
        File file = new File(tmp.getRoot(), "clip.mp4");
        // volume=t/5 ramps gain from 0 at the start to 1 at 5 s, so later parts of the clip are
        // louder.
        String tone = sound ? " -f lavfi -i sine=frequency=440:duration=5,volume=t/5:eval=frame" : "";
        // geq sets luma to T*40, so brightness climbs 40 a second from 0 to 196 at the last frame
        // at 4.9 s; the command is split on single spaces into arguments.
        run(("ffmpeg -v error -f lavfi -i color=black:size=64x48:rate=10:duration=5,geq=lum=T*40:cb=128:cr=128"
                + tone + " -pix_fmt yuv420p " + file).split(" "));
        return file;
    }

    private static String probe(File file, String entries) throws Exception {
        // csv=p=0 prints one bare value per line, and the newlines become commas, for example
        // "video,audio" for a file with two streams.
        return new String(run("ffprobe", "-v", "error", "-show_entries", entries, "-of", "csv=p=0", file.getPath()))
                .trim().replace('\n', ',');
    }

    /** Mean brightness of each frame. */
    private static double[] frames(File file) throws Exception {
        // Gray rawvideo is one byte a pixel, and a 64x48 frame is 3072 bytes.
        byte[] raw = run("ffmpeg", "-v", "error", "-i", file.getPath(), "-f", "rawvideo", "-pix_fmt", "gray", "-");
        double[] means = new double[raw.length / 3072];
        // Each byte is made unsigned with & 0xff and adds value / 3072, so each slot ends as its
        // frame's mean; a 5 s clip gives 50 slots.
        for (int i = 0; i < raw.length; i++) means[i / 3072] += (raw[i] & 0xff) / 3072.0;
        return means;
    }

    /** Energy of the sound's first and second half. */
    private static double[] loudness(File file) throws Exception {
        // u8 samples are unsigned with silence at 128, mono at 8000 a second.
        byte[] raw = run("ffmpeg", "-v", "error", "-i", file.getPath(), "-f", "u8", "-ac", "1", "-ar", "8000", "-");
        double[] halves = new double[2];
        // 2 * i / raw.length is 0 for the first half of the samples and 1 for the second, and each
        // sample adds its squared distance from 128.
        for (int i = 0; i < raw.length; i++) halves[2 * i / raw.length] += Math.pow((raw[i] & 0xff) - 128, 2);
        return halves;
    }

    private static byte[] run(String... cmd) throws Exception {
        Process process = new ProcessBuilder(cmd).redirectError(ProcessBuilder.Redirect.INHERIT).start();
        // All output is read before waitFor so a full pipe cannot stall the child, while its
        // stderr goes to the test's own stderr.
        byte[] out = process.getInputStream().readAllBytes();
        // A nonzero exit from ffmpeg or ffprobe fails the test.
        assertEquals(0, process.waitFor());
        return out;
    }
}
