// Stand-in for the ffmpeg library's "ffmpeg not available" exception: thrown by e.a(handler)
// when no ffmpeg binary can be run.
package com.github.hiteshsondhi88.libffmpeg.a;

public class b extends Exception {

    private static final long serialVersionUID = 1L;

    public b(String message) {
        super(message);
    }

    public b(String message, Throwable cause) {
        super(message, cause);
    }
}
