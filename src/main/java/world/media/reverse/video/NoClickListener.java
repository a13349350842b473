package world.media.reverse.video;

import android.content.DialogInterface;

/**
 * No on the front-page dialog: only dismisses it; parent is stored but never read here.
 */
class NoClickListener implements DialogInterface.OnClickListener {
    final ItemClickDialogListener parent;

    NoClickListener(ItemClickDialogListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
