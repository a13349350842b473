package world.media.reverse.video.util;

/**
 * The video being edited and its chosen range, in milliseconds.
 */
public class VideoInfo {
    private String videoPath;
    private int startTime;
    private int endTime;

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    /**
     * The range's length, end minus start: what ffmpeg's -t takes.
     */
    public int getDuration() {
        return endTime - startTime;
    }

    /**
     * Sets the range to run for duration from its start.
     */
    public void setDuration(int duration) {
        this.endTime = startTime + duration;
    }
}
