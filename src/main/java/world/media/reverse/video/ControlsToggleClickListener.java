/*
 * Toggles edit-screen playback on a tap. The isPlaying flag and the play button's visibility flip
 * together before togglePlayback runs.
 */
package world.media.reverse.video;

import android.view.View;

class ControlsToggleClickListener implements View.OnClickListener
{
    final EditVideoPreparedListener holder;

    ControlsToggleClickListener(final EditVideoPreparedListener holder) {
        this.holder = holder;
    }

    public void onClick(final View view) {
        // The play button is hidden while isPlaying is true.
        if (this.holder.editActivity.isPlaying) {
            this.holder.editActivity.playButton.setVisibility(View.VISIBLE);
            this.holder.editActivity.isPlaying = false;
        }
        else {
            this.holder.editActivity.playButton.setVisibility(View.GONE);
            this.holder.editActivity.isPlaying = true;
        }
        // togglePlayback runs after the flip, so it already sees the new isPlaying value.
        this.holder.editActivity.togglePlayback();
    }
}
