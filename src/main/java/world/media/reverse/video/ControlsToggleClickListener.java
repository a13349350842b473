package world.media.reverse.video;

import android.view.View;

/**
 * Toggles playback in the editor.
 */
class ControlsToggleClickListener implements View.OnClickListener
{
    final EditVideoPreparedListener holder;

    ControlsToggleClickListener(final EditVideoPreparedListener holder) {
        this.holder = holder;
    }

    public void onClick(final View view) {
        // isProcessing doubles as the playing flag: the play button is hidden while it is true.
        if (this.holder.editActivity.isProcessing) {
            this.holder.editActivity.playButton.setVisibility(View.VISIBLE);
            this.holder.editActivity.isProcessing = false;
        }
        else {
            this.holder.editActivity.playButton.setVisibility(View.GONE);
            this.holder.editActivity.isProcessing = true;
        }
        this.holder.editActivity.togglePlayback();
    }
}
