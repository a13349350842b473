/*
 * Response handler for loading the FFmpeg binary. The start, finish, success and failure callbacks
 * do nothing, while a and b write their message to the error log under the tag ffmpeg.
 */
package world.media.reverse.video;

import android.util.Log;

import com.github.hiteshsondhi88.libffmpeg.FFmpegLoadBinaryResponseHandler;

class FfmpegLogListener implements FFmpegLoadBinaryResponseHandler {
    final MainActivity activity;

    FfmpegLogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {

    }

    public void a(String message) {
        Log.e("ffmpeg", message);
    }

    @Override
    public void onFinish() {

    }

    public void b(String message) {
        Log.e("ffmpeg", message);
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onFailure() {

    }
}
