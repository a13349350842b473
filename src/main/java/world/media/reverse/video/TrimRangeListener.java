/*
 * Called by the edit screen's range seek bar with both thumb positions in milliseconds. It writes
 * them as formatted labels and into videoInfo, which the reverse tasks read when they build the
 * ffmpeg command.
 */
package world.media.reverse.video;

/**
 * Keeps the trim range, the time labels and videoInfo's start and end times in step while
 * either trim thumb moves.
 */
class TrimRangeListener implements SeekBarChangeListener
{
    final EditVideoPreparedListener holder;

    TrimRangeListener(final EditVideoPreparedListener holder) {
        this.holder = holder;
    }

    public void onRangeChanged(final int leftProgress, final int rightProgress) {
        // When getSelectedThumb returns 1, the preview seeks to the left edge. For any other thumb
        // the preview stays where it is.
        if (this.holder.editActivity.seekBar.getSelectedThumb() == 1) {
            this.holder.editActivity.videoView.seekTo(this.holder.editActivity.seekBar.getLeftProgress());
        }
        this.holder.editActivity.leftPointerText.setText(World_EditVideoActivity.formatTime(leftProgress, true));
        this.holder.editActivity.rightPointerText.setText(World_EditVideoActivity.formatTime(rightProgress, true));
        // timeText and durationText hold the same formatted strings as the two labels.
        this.holder.editActivity.timeText = World_EditVideoActivity.formatTime(leftProgress, true);
        this.holder.editActivity.videoInfo.setStartTime(leftProgress);
        this.holder.editActivity.durationText = World_EditVideoActivity.formatTime(rightProgress, true);
        this.holder.editActivity.videoInfo.setEndTime(rightProgress);
    }
}
