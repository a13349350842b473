/*
 * Toggles play and pause on the viewer screen. Here isPaused true means the video is playing: a
 * tap pauses it and stops polling. Otherwise the tap starts playback and polls every 200 ms.
 */
package world.media.reverse.video;

import android.view.View;

class PlayPauseClickListener implements View.OnClickListener
{
    final World_VideoViewActivity activity;

    PlayPauseClickListener(final World_VideoViewActivity activity) {
        this.activity = activity;
    }

    public void onClick(final View view) {
        if (this.activity.isPaused) {
            this.activity.videoView.pause();
            this.activity.handler.removeCallbacks(this.activity.progressUpdater);
            this.activity.playButton.setBackgroundResource(R.drawable.ic_start);
        }
        else {
            // Seeking to the bar first makes playback resume where the user left the thumb.
            this.activity.videoView.seekTo(this.activity.seekBar.getProgress());
            this.activity.videoView.start();
            this.activity.handler.postDelayed(this.activity.progressUpdater, 200L);
            this.activity.playButton.setBackgroundResource(R.drawable.ic_pause);
        }
        // The flip happens after either branch, so the flag always reflects the state just
        // entered.
        this.activity.isPaused = !this.activity.isPaused;
    }
}
