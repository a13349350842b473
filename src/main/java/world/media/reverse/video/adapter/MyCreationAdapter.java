/*
 * Lists VideoItem entries for World_MyCreation. Each row shows the item's title and a thumbnail
 * loaded from its uri through Universal Image Loader and scaled by ThumbnailProcessor. Tapping a
 * row passes its position to the activity through OpenVideoClickListener. The adapter keeps its
 * own copy of the item list, which removeItem shrinks before refreshing the view.
 */
package world.media.reverse.video.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

import java.util.ArrayList;

import world.media.reverse.video.R;
import world.media.reverse.video.World_MyCreation;
import world.media.reverse.video.VideoItem;

/**
 * Adapter listing the saved videos shown in World_MyCreation.
 */
public class MyCreationAdapter extends BaseAdapter {
    final Context context;
    ArrayList items = new ArrayList();
    ImageLoader imageLoader;
    private LayoutInflater inflater;
    int thumbSize;

    public MyCreationAdapter(Context context, ArrayList items, ImageLoader imageLoader) {
        this.context = context;
        this.imageLoader = imageLoader;
        this.inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // addAll copies the references into this adapter's own list, so removeItem never touches
        // the caller's list.
        this.items.addAll(items);
        // Requires context to be World_MyCreation; the square row size is 172 dp converted to
        // pixels.
        thumbSize = ((World_MyCreation) this.context).dpToPx(172);
    }

    public void removeItem(int position) {
        // Later items shift down one position, and notifyDataSetChanged rebinds rows so their
        // click listeners get the new positions.
        items.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final CreationViewHolder holder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.myvideo_row, null);
            holder = new CreationViewHolder(this);
            holder.thumbnail = (ImageView) convertView.findViewById(R.id.image_preview);
            holder.fileName = (TextView) convertView.findViewById(R.id.file_name);
            holder.layout = (RelativeLayout) convertView.findViewById(R.id.rl_main);

            // Set once at inflation, so recycled rows keep the square size.
            holder.layout.setLayoutParams(new LinearLayout.LayoutParams(thumbSize, thumbSize));
            convertView.setTag(holder);
        } else {
            holder = (CreationViewHolder) convertView.getTag();
        }

        // Options: an empty uri shows the trans colour, images are cached in memory and on disk,
        // downsampled by powers of two, decoded as ARGB_8888 after a 100 ms delay, then scaled to
        // 150x150 before display.
        imageLoader.displayImage(((VideoItem) items.get(position)).uri.toString(), holder.thumbnail,
                new DisplayImageOptions.Builder().showImageForEmptyUri(R.color.trans).cacheInMemory(true)
                        .cacheOnDisk(true).imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                        .bitmapConfig(Bitmap.Config.ARGB_8888).delayBeforeLoading(100)
                        .postProcessor(new ThumbnailProcessor(MyCreationAdapter.this))
                        .displayer(new SimpleBitmapDisplayer()).build());

        convertView.setOnClickListener(new OpenVideoClickListener(this, position));
        // Concatenating with an empty string turns a null title into the text null.
        holder.fileName.setText("" + ((VideoItem) items.get(position)).title);
        return convertView;
    }
}
