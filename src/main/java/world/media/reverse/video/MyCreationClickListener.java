/*
 * Opens World_MyCreation from MainActivity, then asks the activity to show its ad if one is
 * loaded; the ad call comes after startActivity.
 */
package world.media.reverse.video;

import android.content.Intent;
import android.view.View;

class MyCreationClickListener implements View.OnClickListener {
    final MainActivity activity;

    MyCreationClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, World_MyCreation.class);
        activity.startActivity(intent);
        activity.showAdIfLoaded();
    }
}
