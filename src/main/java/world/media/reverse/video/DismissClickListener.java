/*
 * Answers a dialog button by dismissing that same dialog. The exit list uses it for the "No"
 * choice of its open-app prompt.
 */
package world.media.reverse.video;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener
{
    final ExitItemClickListener listener;

    DismissClickListener(final ExitItemClickListener listener) {
        this.listener = listener;
    }

    public void onClick(final DialogInterface dialogInterface, final int n) {
        dialogInterface.dismiss();
    }
}
