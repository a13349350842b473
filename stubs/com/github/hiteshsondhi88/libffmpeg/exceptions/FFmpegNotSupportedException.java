// Stand-in for the ffmpeg library's "ffmpeg not available" exception: thrown by FFmpeg.loadBinary
// when no ffmpeg binary can be run.
package com.github.hiteshsondhi88.libffmpeg.exceptions;

public class FFmpegNotSupportedException extends Exception {

    private static final long serialVersionUID = 1L;

    public FFmpegNotSupportedException(String message) {
        super(message);
    }

    public FFmpegNotSupportedException(String message, Throwable cause) {
        super(message, cause);
    }
}
