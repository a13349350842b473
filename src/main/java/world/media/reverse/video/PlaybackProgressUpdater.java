/*
 * Polls the viewer's VideoView every 200 ms while it plays, moving the seek bar and elapsed label
 * to the current position in milliseconds. It reposts itself through the activity's handler until
 * the position equals videoDuration or playback stops. Each stopping path removes any pending
 * post.
 */
package world.media.reverse.video;

import android.net.ParseException;

class PlaybackProgressUpdater implements Runnable
{
    final World_VideoViewActivity activity;

    PlaybackProgressUpdater(final World_VideoViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (this.activity.videoView.isPlaying()) {
            final int currentPosition = this.activity.videoView.getCurrentPosition();
            this.activity.seekBar.setProgress(currentPosition);
            try {
                // android.net.ParseException is unchecked. A failure is only logged, and the label
                // keeps its old text.
                this.activity.startTimeText.setText(World_VideoViewActivity.formatDuration(currentPosition));
            }
            catch (ParseException ex) {
                ex.printStackTrace();
            }
            // videoDuration is set in VideoPreparedListener. Reaching it resets the bar and label to
            // zero and stops polling.
            if (currentPosition == this.activity.videoDuration) {
                this.activity.seekBar.setProgress(0);
                this.activity.startTimeText.setText("00:00");
                this.activity.handler.removeCallbacks(this.activity.progressUpdater);
            }
            else {
                this.activity.handler.postDelayed(this.activity.progressUpdater, 200L);
            }
        }
        else {
            // When the view is no longer playing, the bar and label jump to the full videoDuration
            // and polling ends.
            this.activity.seekBar.setProgress(this.activity.videoDuration);
            try {
                this.activity.startTimeText.setText(World_VideoViewActivity.formatDuration(this.activity.videoDuration));
            }
            catch (ParseException ex2) {
                ex2.printStackTrace();
            }
            this.activity.handler.removeCallbacks(this.activity.progressUpdater);
        }
    }
}
