// Stand-in for the ffmpeg library's file helper: names where the ffmpeg binary lives, a file
// called "ffmpeg" in the app's files dir.
package com.github.hiteshsondhi88.libffmpeg;

import android.content.Context;

import java.io.File;

public class FileUtils {

    static final String FFMPEG_FILE_NAME = "ffmpeg";

    private FileUtils() {
    }

    /** Absolute path of the ffmpeg binary in the app's files dir. */
    public static String getFFmpeg(Context context) {
        return new File(context.getFilesDir(), FFMPEG_FILE_NAME).getAbsolutePath();
    }
}
