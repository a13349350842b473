/*
 * Queries the device's video library off the main thread behind a progress dialog. The resulting
 * cursor goes to a new VideoListAdapter on the main thread.
 */
package world.media.reverse.video;

import android.app.ProgressDialog;
import android.database.Cursor;
import android.os.AsyncTask;
import android.provider.MediaStore;

import world.media.reverse.video.adapter.VideoListAdapter;

class LoadVideosTask extends AsyncTask
{
    final World_VideoListActivity activity;
    Cursor cursor;
    ProgressDialog progress;

    LoadVideosTask(final World_VideoListActivity activity) {
        this.cursor = null;
        this.progress = null;
        this.activity = activity;
    }

    protected Boolean loadVideos(final Void... array) {
        // The app name is wrapped in % wildcards for the LIKE test. The "not like" selection then
        // drops every video whose file path contains that name.
        final String[] selectionArgs = { "%" + this.activity.getResources().getString(R.string.app_name) + "%" };
        // Fetches id, path, name, size, duration and date added, newest taken first. managedQuery
        // ties the cursor's lifecycle to the activity.
        this.cursor = this.activity.managedQuery(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[] { "_id", "_data", "_display_name", "_size", "duration", "date_added" }, "_data not like ? ", selectionArgs, "datetaken DESC");
        this.cursor.moveToFirst();
        return true;
    }

    protected void showVideos(final Boolean b) {
        // Checking for both null and showing avoids dismissing a dialog that is already gone.
        if (this.progress != null && this.progress.isShowing()) {
            this.progress.dismiss();
        }
        this.activity.videoGrid.setAdapter(new VideoListAdapter(this.activity, R.layout.row_videolist_adapter, this.cursor, this.activity.imageLoader));
    }

    protected void onPostExecute(final Object o) {
        this.showVideos((Boolean)o);
    }

    protected void onPreExecute() {
        (this.progress = new ProgressDialog(this.activity.context)).setMessage("Loading Videos...");
        this.progress.setCancelable(false);
        this.progress.show();
    }

    protected Object doInBackground(final Object... array) {
        return this.loadVideos((Void[])array);
    }
}
