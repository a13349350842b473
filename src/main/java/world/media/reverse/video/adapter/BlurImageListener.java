package world.media.reverse.video.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

/**
 * Shows a blurred copy of the loaded image.
 */
class BlurImageListener implements com.a.a.b.f.a {
    private final ImageView imageView;

    final ImageAdapter owner;

    BlurImageListener(ImageAdapter imageAdapter, ImageView imageView) {
        this.owner = imageAdapter;
        this.imageView = imageView;
    }

    @Override
    public void a(String imageUri, View view) {

    }

    @Override
    public void a(String imageUri, View view, final Bitmap loadedImage) {
        if (loadedImage != null) {
            imageView.setImageBitmap(ImageAdapter.blur(loadedImage, 10));
        }
    }

    @Override
    public void a(String imageUri, View view, com.a.a.b.a.b failReason) {

    }

    @Override
    public void b(String imageUri, View view) {

    }
}
