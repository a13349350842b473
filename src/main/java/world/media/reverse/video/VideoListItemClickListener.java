/*
 * Opens the editor for a tapped video. The adapter item at the position is cast to a Cursor, and
 * its "_data" path is sent to World_EditVideoActivity under "videopath". An ad is shown after the
 * start.
 */
package world.media.reverse.video;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;

class VideoListItemClickListener implements AdapterView.OnItemClickListener
{
    final World_VideoListActivity activity;

    VideoListItemClickListener(final World_VideoListActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(final AdapterView<?> adapterView, final View view, final int n, final long n2) {
        final Cursor cursor = (Cursor)adapterView.getItemAtPosition(n);
        // getColumnIndexOrThrow throws if the column is missing. The LoadVideosTask query always
        // includes "_data".
        final String string = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
        final Intent intent = new Intent(this.activity, World_EditVideoActivity.class);
        intent.putExtra("videopath", "" + string);
        this.activity.startActivity(intent);
        this.activity.showAd();
    }
}
