/*
 * Shares the viewed video through the system chooser. Playback is paused first, as in the delete
 * action. A SEND intent then carries the app name as subject, promotional text with this package's
 * store link, and the file as a content URI.
 */
package world.media.reverse.video;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.View;

import java.io.File;

class ShareClickListener implements View.OnClickListener
{
    final World_VideoViewActivity activity;

    ShareClickListener(final World_VideoViewActivity activity) {
        this.activity = activity;
    }

    public void onClick(final View view) {
        if (this.activity.videoView.isPlaying()) {
            this.activity.videoView.pause();
            this.activity.handler.removeCallbacks(this.activity.progressUpdater);
            this.activity.playButton.setBackgroundResource(R.drawable.ic_start);
            // isPaused false makes the next play-button tap resume playback.
            this.activity.isPaused = false;
        }
        final String string = this.activity.getResources().getString(R.string.app_name);
        final Intent intent = new Intent("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.SUBJECT", string);
        Log.d("VideoViewActivity", "inside on share click");
        // FileProvider turns the file path into a content URI. The authority must match a declared
        // provider and the file must lie under one of its configured paths, or getUriForFile
        // throws IllegalArgumentException.
        final Uri forFile = FileProvider.getUriForFile(this.activity.getApplicationContext(), "world.media.reverse.video.provider", new File(this.activity.videoPath));
        intent.setType("video/*");
        intent.putExtra("android.intent.extra.TEXT", "" + this.activity.getString(R.string.app_name) + " Create By Example Studio : " + " https://play.google.com/store/apps/details?id=" + this.activity.getPackageName());
        intent.putExtra("android.intent.extra.STREAM", forFile);
        this.activity.startActivity(Intent.createChooser(intent, "Share Video"));
    }
}
