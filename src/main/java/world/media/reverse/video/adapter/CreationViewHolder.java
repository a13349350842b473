/*
 * Caches one saved-video row's thumbnail, file name and container views, tied to the
 * MyCreationAdapter that created it.
 */
package world.media.reverse.video.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

class CreationViewHolder {
    ImageView thumbnail;
    TextView fileName;
    RelativeLayout layout;
    final MyCreationAdapter owner;

    CreationViewHolder(MyCreationAdapter myCreationAdapter) {
        this.owner = myCreationAdapter;
    }
}
