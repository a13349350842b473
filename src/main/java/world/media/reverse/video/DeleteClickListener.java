/*
 * Starts deleting the shown video. Playback is paused first, then a yes/no dialog opens. Both of
 * its buttons share one DeleteConfirmListener, which tells them apart by the button code.
 */
package world.media.reverse.video;

import android.app.AlertDialog;
import android.view.View;

class DeleteClickListener implements View.OnClickListener
{
    final World_VideoViewActivity activity;

    DeleteClickListener(final World_VideoViewActivity activity) {
        this.activity = activity;
    }

    public void onClick(final View view) {
        // Pausing also stops progress polling and restores the start icon. Setting isPaused to
        // false makes the next play-button tap start playback again.
        if (this.activity.videoView.isPlaying()) {
            this.activity.videoView.pause();
            this.activity.handler.removeCallbacks(this.activity.progressUpdater);
            this.activity.playButton.setBackgroundResource(R.drawable.ic_start);
            this.activity.isPaused = false;
        }
        final DeleteConfirmListener deleteConfirmListener = new DeleteConfirmListener(this);
        new AlertDialog.Builder(this.activity.appContext).setMessage("Delete this Video?").setPositiveButton("Yes", deleteConfirmListener).setNegativeButton("No", deleteConfirmListener).show();
    }
}
