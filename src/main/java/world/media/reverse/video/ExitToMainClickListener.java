/*
 * Leaves the exit screen for MainActivity. It starts that activity and then finishes this one, so
 * going back from main does not return here.
 */
package world.media.reverse.video;

import android.content.Intent;
import android.view.View;

class ExitToMainClickListener implements View.OnClickListener
{
    final Activity_Exit activity;

    ExitToMainClickListener(final Activity_Exit activity) {
        this.activity = activity;
    }

    public void onClick(final View view) {
        final Intent intent = new Intent(this.activity.getApplicationContext(), MainActivity.class);
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
