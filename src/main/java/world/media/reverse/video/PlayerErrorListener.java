/*
 * Shows a short toast for any viewer playback error, whatever the codes. Returning true marks the
 * error as handled, so the completion listener is not called for it.
 */
package world.media.reverse.video;

import android.media.MediaPlayer;
import android.widget.Toast;

class PlayerErrorListener implements MediaPlayer.OnErrorListener
{
    final World_VideoViewActivity activity;

    PlayerErrorListener(final World_VideoViewActivity activity) {
        this.activity = activity;
    }

    public boolean onError(final MediaPlayer mediaPlayer, final int n, final int n2) {
        Toast.makeText(this.activity.getApplicationContext(), "Video Player Not Supproting", Toast.LENGTH_SHORT).show();
        return true;
    }
}
