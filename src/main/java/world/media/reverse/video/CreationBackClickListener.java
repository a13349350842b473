/*
 * Sends a tap on the creations screen's back control to the activity's own onBackPressed, so both
 * paths behave alike.
 */
package world.media.reverse.video;

import android.view.View;

class CreationBackClickListener implements View.OnClickListener
{
    final World_MyCreation creation;

    CreationBackClickListener(final World_MyCreation creation) {
        this.creation = creation;
    }

    public void onClick(final View view) {
        this.creation.onBackPressed();
    }
}
