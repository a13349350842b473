/*
 * Resets the viewer when the video ends. The button gets its start icon, the video and seek bar
 * return to 0, the label reads "00:00", and progress polling stops.
 */
package world.media.reverse.video;

import android.media.MediaPlayer;

class VideoCompletionListener implements MediaPlayer.OnCompletionListener
{
    final World_VideoViewActivity activity;

    VideoCompletionListener(final World_VideoViewActivity activity) {
        this.activity = activity;
    }

    public void onCompletion(final MediaPlayer mediaPlayer) {
        this.activity.videoView.seekTo(100);
        this.activity.playButton.setBackgroundResource(R.drawable.ic_start);
        // The final seek position is 0, so the next start begins at the beginning.
        this.activity.videoView.seekTo(0);
        this.activity.seekBar.setProgress(0);
        this.activity.startTimeText.setText("00:00");
        this.activity.handler.removeCallbacks(this.activity.progressUpdater);
    }
}
