/*
 * Caches a front-page row's icon and name views for reuse.
 */
package world.media.reverse.video;

import android.widget.ImageView;
import android.widget.TextView;

class MainViewHolder {
    ImageView appIcon;

    TextView appName;
}
