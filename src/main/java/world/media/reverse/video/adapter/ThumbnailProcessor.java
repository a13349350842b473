/*
 * Post-processor for MyCreationAdapter's thumbnails: every loaded bitmap is resized to exactly 150
 * by 150 pixels without filtering, so its aspect ratio is not kept.
 */
package world.media.reverse.video.adapter;

import android.graphics.Bitmap;

/**
 * Bitmap processor for a thumbnail.
 * 
 */
class ThumbnailProcessor implements com.nostra13.universalimageloader.core.process.BitmapProcessor {
    final MyCreationAdapter owner;

    ThumbnailProcessor(MyCreationAdapter myCreationAdapter) {
        this.owner = myCreationAdapter;
    }

    @Override
    public Bitmap process(Bitmap loadedImage) {
        return Bitmap.createScaledBitmap(loadedImage,
                150,
                150,
                false);
    }
}
