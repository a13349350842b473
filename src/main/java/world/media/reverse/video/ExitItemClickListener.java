/*
 * Turns a tap on the exit screen's app list into a confirmation dialog. It is titled with the
 * tapped AppItem's name; "Yes" goes to ExitItemYesClickListener with the list and position, and
 * "No" dismisses.
 */
package world.media.reverse.video;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

import world.media.reverse.video.util.AppItem;

class ExitItemClickListener implements AdapterView.OnItemClickListener
{
    final Activity_Exit activity;
    /**
     * Holds AppItem entries in adapter order. The tap position indexes straight into this list.
     */
    private final ArrayList items;

    ExitItemClickListener(final Activity_Exit activity, final ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    public void onItemClick(final AdapterView<?> adapterView, final View view, final int n, final long n2) {
        new AlertDialog.Builder(this.activity, R.style.CustomDialogTheme).setTitle(((AppItem)this.items.get(n)).getName()).setMessage("Do you want to open " + ((AppItem)this.items.get(n)).getName() + " in Google Play Store?").setPositiveButton("Yes", new ExitItemYesClickListener(this, this.items, n)).setNegativeButton("No", new DismissClickListener(this)).show();
    }
}
