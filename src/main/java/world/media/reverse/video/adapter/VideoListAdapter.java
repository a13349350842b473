/*
 * Binds a cursor of videos to list rows that show each video's display name and a thumbnail.
 * newView inflates the row layout and keeps its views in a VideoRowHolder stored as the view's
 * tag. bindView, which CursorAdapter calls for new and reused rows alike, reads that holder back
 * and fills it from the cursor's current row. The thumbnail is handed to the image loader as the
 * content URI of the video's media-store entry.
 */
package world.media.reverse.video.adapter;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.CursorAdapter;

import com.nostra13.universalimageloader.core.ImageLoader;

import world.media.reverse.video.R;
import world.media.reverse.video.VideoRowHolder;
import world.media.reverse.video.World_VideoListActivity;
import world.media.reverse.video.util.CursorUtils;

/**
 * Rows of the device's videos: the title and a thumbnail loaded from the media store.
 */
public class VideoListAdapter extends CursorAdapter {
    final World_VideoListActivity activity;
    final int layoutRes;
    final ImageLoader imageLoader;

    public VideoListAdapter(World_VideoListActivity activity, int layoutRes, Cursor cursor, ImageLoader imageLoader) {
        // Flag 0 means the adapter neither requeries nor watches the cursor's data for changes.
        super(activity, cursor, 0);
        this.activity = activity;
        this.layoutRes = layoutRes;
        this.imageLoader = imageLoader;
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(layoutRes, parent, false);
        // Finding the views once here lets bindView skip findViewById on every scroll.
        VideoRowHolder holder = new VideoRowHolder(activity);
        holder.container = (LinearLayout) view.findViewById(R.id.layout);
        holder.thumbnail = (ImageView) view.findViewById(R.id.ivVideoThumb);
        holder.titleLabel = (TextView) view.findViewById(R.id.file_name);
        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        VideoRowHolder holder = (VideoRowHolder) view.getTag();
        holder.titleLabel.setText(CursorUtils.getColumn(cursor, "_display_name"));
        // Appending the _id to the external video URI gives a URI ending in /42 for _id 42; a
        // cursor without _id or _display_name throws in CursorUtils.
        Uri uri = Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, CursorUtils.getId(cursor));
        imageLoader.displayImage(uri.toString(), holder.thumbnail);
    }
}
