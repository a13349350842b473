/*
 * When a front-page row is tapped, shows a dialog titled with the tapped AppItem's name that asks
 * whether to open it in Google Play Store. Yes passes the list and position to YesClickListener;
 * No goes to NoClickListener.
 */
package world.media.reverse.video;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

import world.media.reverse.video.util.AppItem;

class ItemClickDialogListener implements AdapterView.OnItemClickListener {
    final MainActivity activity;
    /**
     * Indexed by the tapped position, so its order must match the list on screen.
     */
    private final ArrayList items;

    ItemClickDialogListener(MainActivity activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        new AlertDialog.Builder(activity, R.style.CustomDialogTheme)
                .setTitle(((AppItem) items.get(position)).getName())
                .setMessage("Do you want to open " + ((AppItem) items.get(position)).getName() + " in Google Play Store?")
                .setPositiveButton("Yes", new YesClickListener(this, items, position))
                .setNegativeButton("No", new NoClickListener(this)).show();
    }
}
