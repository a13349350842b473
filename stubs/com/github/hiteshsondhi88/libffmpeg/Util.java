// Stand-in for the ffmpeg library's process helpers.
package com.github.hiteshsondhi88.libffmpeg;

public class Util {

    private Util() {
    }

    /** True when the process has exited; a null process counts as completed. */
    public static boolean isProcessCompleted(Process process) {
        return process == null || !process.isAlive();
    }

    /** Destroys the process if there is one. */
    public static void destroyProcess(Process process) {
        if (process != null) {
            process.destroy();
        }
    }
}
