/*
 * Sends a tap on the video list's back control to the activity's onBackPressed, so both routes
 * behave the same.
 */
package world.media.reverse.video;

import android.view.View;

class VideoListBackClickListener implements View.OnClickListener
{
    final World_VideoListActivity activity;

    VideoListBackClickListener(final World_VideoListActivity activity) {
        this.activity = activity;
    }

    public void onClick(final View view) {
        this.activity.onBackPressed();
    }
}
