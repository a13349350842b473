/*
 * Starts StartMain from MainActivity and afterwards calls showAdIfLoaded, so an ad can appear once
 * the new screen is launched.
 */
package world.media.reverse.video;

import android.content.Intent;
import android.view.View;

class StartClickListener implements View.OnClickListener {
    final MainActivity activity;

    StartClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, StartMain.class);
        activity.startActivity(intent);
        activity.showAdIfLoaded();
    }
}
