package world.media.reverse.video;

import android.view.View;

class ExitYesClickListener implements View.OnClickListener
{
    final Activity_Exit activity;

    ExitYesClickListener(final Activity_Exit activity) {
        this.activity = activity;
    }

    /**
     * Leaves the app, as Back on the exit screen does.
     */
    public void onClick(final View view) {
        this.activity.onBackPressed();
    }
}
