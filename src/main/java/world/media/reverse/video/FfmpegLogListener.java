package world.media.reverse.video;

import android.util.Log;

/**
 * Both String callbacks go to Log.e under tag "ffmpeg"; the no-argument callbacks do nothing.
 */
class FfmpegLogListener implements com.github.hiteshsondhi88.libffmpeg.i {
    final MainActivity activity;

    FfmpegLogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {

    }

    public void a(String message) {
        Log.e("ffmpeg", message);
    }

    @Override
    public void b() {

    }

    public void b(String message) {
        Log.e("ffmpeg", message);
    }

    @Override
    public void c() {

    }

    @Override
    public void d() {

    }
}
