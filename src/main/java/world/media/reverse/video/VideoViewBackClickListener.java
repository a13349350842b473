/*
 * Sends a tap on the viewer's back control to the activity's onBackPressed, so both routes behave
 * the same.
 */
package world.media.reverse.video;

import android.view.View;

class VideoViewBackClickListener implements View.OnClickListener
{
    final World_VideoViewActivity activity;

    VideoViewBackClickListener(final World_VideoViewActivity activity) {
        this.activity = activity;
    }

    public void onClick(final View view) {
        this.activity.onBackPressed();
    }
}
