/*
 * Handles the answer to the delete dialog. Only the positive button acts: it deletes the file at
 * the activity's videoPath and then leaves the screen.
 */
package world.media.reverse.video;

import android.content.DialogInterface;

class DeleteConfirmListener implements DialogInterface.OnClickListener
{
    final DeleteClickListener holder;

    DeleteConfirmListener(final DeleteClickListener holder) {
        this.holder = holder;
    }

    public void onClick(final DialogInterface dialogInterface, final int which) {
        // After deleting, the screen closes, because the file no longer exists.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            this.holder.activity.deleteVideo(this.holder.activity.videoPath);
            this.holder.activity.onBackPressed();
        }
    }
}
