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
        // currentPosition holds the total duration in milliseconds. It becomes the seek bar
        // maximum and the end label.
        this.activity.currentPosition = this.activity.videoView.getDuration();
        this.activity.seekBar.setMax(this.activity.currentPosition);
        this.activity.startTimeText.setText("00:00");
        try {
            this.activity.endTimeText.setText("" + World_VideoViewActivity.formatDuration(this.activity.currentPosition));
        }
        catch (ParseException ex) {
            ex.printStackTrace();
        }
    }
}
