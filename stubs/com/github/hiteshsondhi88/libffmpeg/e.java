// Stand-in for the ffmpeg library's loader: instead of unpacking a bundled binary, a(handler)
// finds Debian's ffmpeg on the PATH and links it (or, failing that, copies it) to the file that
// FileUtils.getFFmpeg names, replacing any stale one. The handler hears a() start, then
// c() success or d() failure, then b() finish; on failure a.b is thrown afterwards.
package com.github.hiteshsondhi88.libffmpeg;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

public class e {

    private static e instance;

    private Context context;

    private e() {
    }

    /** The single instance, now bound to this context's files dir. */
    public static synchronized e a(Context context) {
        if (instance == null) {
            instance = new e();
        }
        Context app = context.getApplicationContext();
        instance.context = app != null ? app : context;
        return instance;
    }

    /** Makes the ffmpeg binary ready; throws a.b when no ffmpeg can run. */
    public void a(i handler) throws com.github.hiteshsondhi88.libffmpeg.a.b {
        handler.a();
        com.github.hiteshsondhi88.libffmpeg.a.b failure = null;
        try {
            install();
        } catch (com.github.hiteshsondhi88.libffmpeg.a.b ex) {
            failure = ex;
        }
        if (failure == null) {
            handler.c();
        } else {
            handler.d();
        }
        handler.b();
        if (failure != null) {
            throw failure;
        }
    }

    private void install() throws com.github.hiteshsondhi88.libffmpeg.a.b {
        File source = findOnPath();
        if (source == null) {
            throw new com.github.hiteshsondhi88.libffmpeg.a.b("ffmpeg not found on PATH");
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
            throw new com.github.hiteshsondhi88.libffmpeg.a.b("cannot link ffmpeg to " + target, ex);
        }
        if (!target.canExecute()) {
            throw new com.github.hiteshsondhi88.libffmpeg.a.b("ffmpeg at " + target + " cannot run");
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
