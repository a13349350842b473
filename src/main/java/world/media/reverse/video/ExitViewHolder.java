/*
 * Caches an exit row's icon, name and card views for reuse.
 */
package world.media.reverse.video;

import android.support.v7.widget.CardView;
import android.widget.ImageView;
import android.widget.TextView;

class ExitViewHolder {
    ImageView appIcon;
    TextView appName;
    CardView cardView;
}
