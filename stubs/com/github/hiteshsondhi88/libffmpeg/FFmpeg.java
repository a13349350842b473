// Stand-in for the ffmpeg library's loader: instead of unpacking a bundled binary, loadBinary
// finds Debian's ffmpeg on the PATH and links it (or, failing that, copies it) to the file that
// FileUtils.getFFmpeg names, replacing any stale one. The handler hears onStart, then
// onSuccess or onFailure, then onFinish; on failure FFmpegNotSupportedException is thrown
// afterwards.
package com.github.hiteshsondhi88.libffmpeg;

import android.content.Context;

import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegNotSupportedException;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

public class FFmpeg {

    private static FFmpeg instance;

    private Context context;

    private FFmpeg() {
    }

    /** The single instance, now bound to this context's files dir. */
    public static synchronized FFmpeg getInstance(Context context) {
        if (instance == null) {
            instance = new FFmpeg();
        }
        Context app = context.getApplicationContext();
        instance.context = app != null ? app : context;
        return instance;
    }

    /** Makes the ffmpeg binary ready; throws FFmpegNotSupportedException when no ffmpeg can run. */
    public void loadBinary(FFmpegLoadBinaryResponseHandler handler) throws FFmpegNotSupportedException {
        handler.onStart();
        FFmpegNotSupportedException failure = null;
        try {
            install();
        } catch (FFmpegNotSupportedException ex) {
            failure = ex;
        }
        if (failure == null) {
            handler.onSuccess();
        } else {
            handler.onFailure();
        }
        handler.onFinish();
        if (failure != null) {
            throw failure;
        }
    }

    private void install() throws FFmpegNotSupportedException {
        File source = findOnPath();
        if (source == null) {
            throw new FFmpegNotSupportedException("ffmpeg not found on PATH");
        }
        File target = new File(FileUtils.getFFmpeg(context));
        Path targetPath = target.toPath();
        try {
            File dir = target.getParentFile();
            if (dir != null) {
                dir.mkdirs();
            }
            Files.deleteIfExists(targetPath);
            try {
                Files.createSymbolicLink(targetPath, source.toPath());
            } catch (IOException | UnsupportedOperationException linkFailed) {
                Files.copy(source.toPath(), targetPath, StandardCopyOption.REPLACE_EXISTING);
                target.setExecutable(true);
            }
        } catch (IOException ex) {
            throw new FFmpegNotSupportedException("cannot link ffmpeg to " + target, ex);
        }
        if (!target.canExecute()) {
            throw new FFmpegNotSupportedException("ffmpeg at " + target + " cannot run");
        }
    }

    /** The first executable file named "ffmpeg" in a PATH directory, or null. */
    private static File findOnPath() {
        String path = System.getenv("PATH");
        if (path == null) {
            return null;
        }
        for (String dir : path.split(File.pathSeparator)) {
            if (dir.isEmpty()) {
                continue;
            }
            File candidate = new File(dir, FileUtils.FFMPEG_FILE_NAME);
            if (candidate.isFile() && candidate.canExecute()) {
                return candidate;
            }
        }
        return null;
    }
}
