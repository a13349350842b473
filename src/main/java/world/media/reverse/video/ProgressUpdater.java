/*
 * Sets the reverse dialog's percentage from a progress value given in the same unit as
 * durationSeconds. It adds 15 points to that share and caps the result at 100.
 */
package world.media.reverse.video;

class ProgressUpdater implements Runnable
{
    final World_EditVideoActivity activity;
    private final float progress;

    ProgressUpdater(final World_EditVideoActivity activity, final float progress) {
        this.activity = activity;
        this.progress = progress;
    }

    @Override
    public void run() {
        this.activity.progressPercent = this.progress * 100.0 / this.activity.durationSeconds;
        // Example: 6 of 20 gives 30, shown as 45%. 90 of 100 gives 90, and 90 + 15 exceeds 100, so
        // it is capped at 100.
        if (this.activity.progressPercent + 15.0 > 100.0) {
            this.activity.progressPercent = 100.0;
        }
        else {
            this.activity.progressPercent += 15.0;
        }
        this.activity.progressDialog.setMessage("Reversing video.. " + String.format("%.0f", this.activity.progressPercent) + "%");
    }
}
