/*
 * Loads the user's saved videos off the main thread behind a non-cancelable progress dialog. Back
 * on the main thread, it shows either the empty message or a grid backed by a new
 * MyCreationAdapter. AsyncTask runs onPreExecute before onPostExecute, so progress exists before
 * showCreations dismisses it.
 */
package world.media.reverse.video;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.view.View;

import world.media.reverse.video.adapter.MyCreationAdapter;

@SuppressLint({"NewApi"})
class LoadCreationsTask extends AsyncTask
{
    final World_MyCreation creation;
    ProgressDialog progress;

    LoadCreationsTask(final World_MyCreation creation) {
        this.progress = null;
        this.creation = creation;
    }

    protected Boolean loadCreations(final Void... array) {
        // Fills creation.videoItems as a side effect. The returned flag is passed on, but
        // showCreations decides only by the list size.
        return this.creation.loadVideos();
    }

    protected void showCreations(final Boolean b) {
        this.progress.dismiss();
        // An empty list hides the grid and shows messageText. Otherwise a fresh adapter replaces
        // any earlier one.
        if (this.creation.videoItems.size() == 0) {
            this.creation.messageText.setVisibility(View.VISIBLE);
            this.creation.videoGrid.setVisibility(View.GONE);
        }
        else {
            this.creation.messageText.setVisibility(View.GONE);
            this.creation.videoGrid.setVisibility(View.VISIBLE);
            this.creation.adapter = new MyCreationAdapter(this.creation, this.creation.videoItems, this.creation.imageLoader);
            this.creation.videoGrid.setAdapter(this.creation.adapter);
        }
    }

    protected void onPostExecute(final Object o) {
        this.showCreations((Boolean)o);
    }

    protected void onPreExecute() {
        (this.progress = new ProgressDialog(this.creation)).setMessage("Loading...");
        this.progress.setCancelable(false);
        this.progress.show();
    }

    protected Object doInBackground(final Object... array) {
        return this.loadCreations();
    }
}
