// Stand-in for the ffmpeg library's load handler. FFmpeg.loadBinary calls, in order:
// onStart, then onSuccess or onFailure, then onFinish.
package com.github.hiteshsondhi88.libffmpeg;

public interface FFmpegLoadBinaryResponseHandler {

    /** Loading started. */
    void onStart();

    /** Loading finished (after success or failure). */
    void onFinish();

    /** The ffmpeg binary is ready. */
    void onSuccess();

    /** The ffmpeg binary could not be made ready. */
    void onFailure();
}
