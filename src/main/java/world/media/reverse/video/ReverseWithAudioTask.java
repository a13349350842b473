/*
 * Reverses the trimmed part of the edited video with ffmpeg, flipping both the video and the audio
 * streams. onPreExecute shows a non-cancelable dialog and pauses the preview. doInBackground
 * builds the output path, runs ffmpeg and passes each stderr line to parseProgress. onPostExecute
 * scans the file into the media store, closes the dialog and, on success, opens the viewer and
 * shows an ad. The activity's pendingPath carries the output path between these steps.
 */
package world.media.reverse.video;

import android.app.ProgressDialog;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.os.Environment;

import com.github.hiteshsondhi88.libffmpeg.FileUtils;
import com.github.hiteshsondhi88.libffmpeg.Util;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;

class ReverseWithAudioTask extends AsyncTask
{
    final World_EditVideoActivity activity;
    int durationSec;
    String inputPath;
    int startSec;

    ReverseWithAudioTask(final World_EditVideoActivity activity) {
        this.startSec = 0;
        this.durationSec = 0;
        this.activity = activity;
    }

    protected Boolean reverseVideo(final Void... array) {
        // Results share one folder at the root of external storage, created with any missing
        // parents when absent.
        this.activity.pendingPath = Environment.getExternalStorageDirectory().getAbsoluteFile() + "/Magical Reverse Video Maker";
        final File file = new File(this.activity.pendingPath);
        if (!file.exists()) {
            file.mkdirs();
        }

        // Naming by millisecond timestamp keeps successive results from replacing one another.
        this.activity.pendingPath = this.activity.pendingPath + "/Rev_" + System.currentTimeMillis() + ".mp4";

        // Integer division sends whole seconds to ffmpeg. For example, a 4999 ms start becomes 4
        // and a 12000 ms duration becomes 12.
        final String startSec = String.valueOf(this.activity.videoInfo.getStartTime() / 1000);
        final String durationSec = String.valueOf(this.activity.videoInfo.getDuration() / 1000);

        this.inputPath = this.activity.videoInfo.getVideoPath();
        // Same arguments as the video-only task plus -af areverse, which plays the audio samples
        // backwards to match the reversed frames. -y lets ffmpeg overwrite the target without
        // prompting.
        final String[] command = { FileUtils.getFFmpeg(this.activity), "-y", "-ss", startSec, "-t", durationSec, "-i", this.inputPath, "-vf", "reverse", "-af", "areverse", "-preset", "ultrafast", this.activity.pendingPath };
        this.activity.moveTempToRevFile();
        System.gc();
        Process exec = null;
        try {
            // The argument array is not split on spaces, so the spaced folder path reaches ffmpeg
            // as one argument.
            exec = Runtime.getRuntime().exec(command);
            // Feed ffmpeg's stderr output to the progress parser until the process ends; one
            // reader for the whole run, so no buffered line is dropped.
            final BufferedReader reader = new BufferedReader(new InputStreamReader(exec.getErrorStream()));
            while (!Util.isProcessCompleted(exec)) {
                final String line = reader.readLine();
                if (line != null) {
                    this.activity.parseProgress(line);
                }
            }
            return true;
        }
        catch (IOException ex) {
            ex.printStackTrace();
        }
        finally {
            // Destroying the process here covers both the normal end of the loop and an
            // IOException.
            Util.destroyProcess(exec);
        }
        // Only an IOException while starting or reading ffmpeg leads here.
        return false;
    }

    protected void onReverseFinished(final Boolean b) {
        // The media scan is requested before b is checked, so it happens whether or not ffmpeg
        // ran.
        MediaScannerConnection.scanFile(this.activity, new String[] { this.activity.pendingPath }, new String[] { "mp4" }, null);
        if (this.activity.progressDialog != null && this.activity.progressDialog.isShowing()) {
            this.activity.progressDialog.dismiss();
        }
        // ffmpeg could not be run or read: there is no output to open, so the editor stays.
        if (!b) {
            return;
        }
        final Intent intent = new Intent(this.activity, World_VideoViewActivity.class);
        // "videopath" is the extra key the other screens in this package also use to pass a file
        // path.
        intent.putExtra("videopath", "" + this.activity.pendingPath);
        this.activity.startActivity(intent);
        // The ad is requested after the viewer has been started and before this editor finishes.
        this.activity.showAd();
        this.activity.finish();
    }

    protected void onPostExecute(final Object o) {
        this.onReverseFinished((Boolean)o);
    }

    protected void onPreExecute() {
        super.onPreExecute();
        this.activity.progressDialog = new ProgressDialog(this.activity.context);
        this.activity.progressDialog.setMessage("Reversing video.. " + String.format("%.0f", this.activity.progressPercent) + "%");
        this.activity.progressDialog.setCancelable(false);
        this.activity.progressDialog.show();
        if (this.activity.videoView != null && this.activity.videoView.isPlaying()) {
            this.activity.videoView.pause();
        }
        // A trim from 1500 ms to 6500 ms gives startSec 1 and durationSec 5, both in whole
        // seconds.
        this.startSec = this.activity.videoInfo.getStartTime() / 1000;
        this.durationSec = this.activity.videoInfo.getEndTime() / 1000 - this.startSec;
    }

    protected Object doInBackground(final Object... array) {
        return this.reverseVideo((Void[])array);
    }
}
