package world.media.reverse.video;

import android.content.DialogInterface;

/**
 * Only dismisses the dialog; parent is stored but never read here.
 */
class DismissClickListener2 implements DialogInterface.OnClickListener {
    final ItemClickDialogListener parent;

    DismissClickListener2(ItemClickDialogListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
