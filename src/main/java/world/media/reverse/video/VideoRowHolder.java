package world.media.reverse.video;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * View references for one list row: container, thumbnail and title.
 */
class VideoRowHolder
{
    final World_VideoListActivity activity;
    LinearLayout container;
    ImageView thumbnail;
    TextView titleLabel;

    VideoRowHolder(final World_VideoListActivity activity) {
        this.activity = activity;
    }
}
