/*
 * Opens PolicyActivity from MainActivity on click; unlike the other launch listeners here, it
 * triggers no ad.
 */
package world.media.reverse.video;

import android.content.Intent;
import android.view.View;

class PolicyClickListener implements View.OnClickListener {
    final MainActivity activity;

    PolicyClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, PolicyActivity.class);
        activity.startActivity(intent);
    }
}
