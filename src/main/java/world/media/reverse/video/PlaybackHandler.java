/*
 * Drives the edit screen's playback mark on the seek bar. scheduleUpdate sends one message, and
 * handleMessage moves the mark to the current position. While the video plays before the right
 * thumb, the handler re-arms itself through tick every 50 ms. Otherwise it pauses, shows the play
 * button and clears the mark.
 */
package world.media.reverse.video;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.view.View;

@SuppressLint({"HandlerLeak"})
class PlaybackHandler extends Handler
{
    final World_EditVideoActivity activity;
    // True while a message is pending, so repeated scheduleUpdate calls collapse into one.
    private boolean scheduled;
    private Runnable tick;

    PlaybackHandler(final World_EditVideoActivity activity) {
        this.scheduled = false;
        this.activity = activity;
        this.tick = new PlaybackScheduleRunnable(this);
    }

    final void scheduleUpdate() {
        if (!this.scheduled) {
            this.scheduled = true;
            this.sendEmptyMessage(0);
        }
    }

    public void handleMessage(final Message message) {
        // Cleared first so that the tick posted below can schedule again.
        this.scheduled = false;
        this.activity.seekBar.setPlaybackProgress(this.activity.videoView.getCurrentPosition());
        // For example, with the right thumb at 8000 ms, a position of 8020 ms ends the loop and
        // pauses.
        if (this.activity.videoView.isPlaying() && this.activity.videoView.getCurrentPosition() < this.activity.seekBar.getRightProgress()) {
            this.postDelayed(this.tick, 50L);
        }
        else {
            if (this.activity.videoView.isPlaying()) {
                this.activity.videoView.pause();
                this.activity.playButton.setVisibility(View.VISIBLE);
                this.activity.isPlaying = false;
            }
            this.activity.seekBar.setSliceBlocked(false);
            this.activity.seekBar.clearPlaybackProgress();
        }
    }
}
