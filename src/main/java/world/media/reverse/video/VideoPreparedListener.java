/*
 * Runs when the viewer's video is ready. videoDuration becomes the value PlaybackProgressUpdater
 * compares against to stop polling, and seek bar positions become milliseconds.
 */
package world.media.reverse.video;

import android.media.MediaPlayer;
import android.net.ParseException;

class VideoPreparedListener implements MediaPlayer.OnPreparedListener
{
    final World_VideoViewActivity activity;

    VideoPreparedListener(final World_VideoViewActivity activity) {
        this.activity = activity;
    }

    public void onPrepared(final MediaPlayer mediaPlayer) {
        // The duration, in milliseconds, becomes the seek bar maximum and the end label.
        this.activity.videoDuration = this.activity.videoView.getDuration();
        this.activity.seekBar.setMax(this.activity.videoDuration);
        this.activity.startTimeText.setText("00:00");
        try {
            // formatDuration may throw the unchecked android.net.ParseException. In that case it
            // is logged and the end label keeps its previous text.
            this.activity.endTimeText.setText(World_VideoViewActivity.formatDuration(this.activity.videoDuration));
        }
        catch (ParseException ex) {
            ex.printStackTrace();
        }
    }
}
