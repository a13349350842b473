package world.media.reverse.video.adapter;

import android.view.View;

import world.media.reverse.video.World_MyCreation;

/**
 * Passes a click on a row with its position to World_MyCreation.
 */
class OpenVideoClickListener implements View.OnClickListener {
    final MyCreationAdapter owner;
    /**
     * Fixed at bind time; getView creates a fresh listener for each bind.
     */
    private final int position;

    OpenVideoClickListener(MyCreationAdapter myCreationAdapter, int position) {
        this.owner = myCreationAdapter;
        this.position = position;
    }

    /**
     * owner.context must be a World_MyCreation, or this click throws ClassCastException.
     */
    @Override
    public void onClick(View v) {
        ((World_MyCreation) owner.context).openVideo(position);
    }
}
