/*
 * Handles the positive button of a dialog about one listed app: at click time it reads the AppItem
 * at the stored position and starts a view intent for that package's store page through the
 * activity held by the ExitItemClickListener.
 */
package world.media.reverse.video;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

import world.media.reverse.video.util.AppItem;

/**
 * Yes on the exit-page dialog: opens the chosen app's page in the store.
 */
class ExitItemYesClickListener implements DialogInterface.OnClickListener
{
    final ExitItemClickListener listener;
    private final ArrayList items;
    private final int position;

    ExitItemYesClickListener(final ExitItemClickListener listener, final ArrayList items, final int position) {
        this.listener = listener;
        this.items = items;
        this.position = position;
    }

    public void onClick(final DialogInterface dialogInterface, final int n) {
        // The entry at position must still be an AppItem when Yes is pressed; any other type fails
        // the cast with ClassCastException.
        this.listener.activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + ((AppItem)this.items.get(this.position)).getPackageName())));
    }
}
