/*
 * Dismisses the dialog given at construction rather than the one passed to onClick. This lets a
 * button close a dialog other than its own.
 */
package world.media.reverse.video;

import android.app.AlertDialog;
import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener
{
    final Activity_Exit activity;
    private final AlertDialog dialog;

    DismissDialogListener(final Activity_Exit activity, final AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(final DialogInterface dialogInterface, final int n) {
        this.dialog.dismiss();
    }
}
