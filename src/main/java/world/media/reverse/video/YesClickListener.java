/*
 * Positive-button handler that keeps the list and position given when the dialog was built and,
 * when pressed, starts a view intent for that AppItem's package through the parent's activity.
 */
package world.media.reverse.video;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

import world.media.reverse.video.util.AppItem;

/**
 * Yes on the front-page dialog: opens the chosen app's page in the store.
 */
class YesClickListener implements DialogInterface.OnClickListener {
    final ItemClickDialogListener parent;
    private final ArrayList items;
    private final int position;

    YesClickListener(ItemClickDialogListener parent, ArrayList items, int position) {
        this.parent = parent;
        this.items = items;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // An out-of-range position throws from get, and a non-AppItem entry fails the cast.
        parent.activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + ((AppItem) items.get(position)).getPackageName())));
    }
}
