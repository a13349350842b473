/*
 * Runs when edit-screen playback reaches the end. The play button reappears with its start icon
 * and the video rewinds to 0 ms, so the next play starts from the beginning.
 */
package world.media.reverse.video;

import android.media.MediaPlayer;
import android.view.View;

class EditVideoCompletionListener implements MediaPlayer.OnCompletionListener
{
    final World_EditVideoActivity activity;

    EditVideoCompletionListener(final World_EditVideoActivity activity) {
        this.activity = activity;
    }

    public void onCompletion(final MediaPlayer mediaPlayer) {
        this.activity.playButton.setBackgroundResource(R.drawable.ic_start);
        this.activity.playButton.setVisibility(View.VISIBLE);
        this.activity.videoView.seekTo(0);
    }
}
