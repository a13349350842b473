/*
 * Universal Image Loader callback. On a successful load it puts ImageAdapter.blur of the bitmap,
 * with argument 10, into the view given at construction; the start, failure and cancel callbacks
 * do nothing.
 */
package world.media.reverse.video.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

/**
 * Shows a blurred copy of the loaded image.
 */
class BlurImageListener implements com.nostra13.universalimageloader.core.listener.ImageLoadingListener {
    /**
     * The target is set at construction, not taken from the view passed to the callbacks.
     */
    private final ImageView imageView;

    final ImageAdapter owner;

    BlurImageListener(ImageAdapter imageAdapter, ImageView imageView) {
        this.owner = imageAdapter;
        this.imageView = imageView;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {

    }

    @Override
    public void onLoadingComplete(String imageUri, View view, final Bitmap loadedImage) {
        // A null bitmap leaves the view's current image untouched.
        if (loadedImage != null) {
            imageView.setImageBitmap(ImageAdapter.blur(loadedImage, 10));
        }
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, com.nostra13.universalimageloader.core.assist.FailReason failReason) {

    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {

    }
}
