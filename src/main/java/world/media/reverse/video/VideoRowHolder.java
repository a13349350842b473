/*
 * Holds the container, thumbnail and title views of one video list row, together with the list
 * activity it belongs to.
 */
package world.media.reverse.video;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class VideoRowHolder
{
    final World_VideoListActivity activity;
    public LinearLayout container;
    public ImageView thumbnail;
    public TextView titleLabel;

    public VideoRowHolder(final World_VideoListActivity activity) {
        this.activity = activity;
    }
}
