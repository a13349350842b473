package world.media.reverse.video;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Random;

import world.media.reverse.video.util.AppItem;

/**
 * Loads the exit page apps and puts them in a random order.
 */
class ExitLoadTask extends AsyncTask<Void, Void, Void> {
    /**
     * Runs on a background thread and reports the outcome through exitActivity.handler: what 0 on
     * completion, 99 on any exception.
     */
    final Activity_Exit exitActivity;

    ExitLoadTask(Activity_Exit exit) {
        this.exitActivity = exit;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Void doInBackground(Void... params) {
        try {
            exitActivity.loadExitApps();
            // With no apps the shuffle is skipped, linkCache and shuffleOrder keep their earlier
            // values, and message 0 is still sent.
            if (exitActivity.apps.size() > 0) {

                Random random = new Random();
                exitActivity.linkCache = new ArrayList<AppItem>(exitActivity.apps.size());
                exitActivity.shuffleOrder = new ArrayList<Integer>(exitActivity.apps.size());
                int i = 0;

                // Draws random indices and keeps only unseen ones, so linkCache ends as apps
                // reordered, e.g. 3 apps could give shuffleOrder [2, 0, 1].
                while (i < exitActivity.apps.size()) {
                    final int rnd = random.nextInt(exitActivity.apps.size());
                    if (!exitActivity.shuffleOrder.contains(rnd)) {
                        exitActivity.shuffleOrder.add(rnd);
                        i++;
                        AppItem item = (AppItem) exitActivity.apps.get(rnd);
                        exitActivity.linkCache.add(item);
                    } else {
                        if (exitActivity.shuffleOrder.contains(rnd)) {
                            continue;
                        }
                    }
                }
            }

            exitActivity.handler.sendMessage(exitActivity.handler.obtainMessage(0));
        } catch (Exception e) {
            exitActivity.handler.sendMessage(exitActivity.handler.obtainMessage(99));
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        onShuffleDone(result);
    }

    protected void onShuffleDone(Void result) {
        super.onPostExecute(result);
    }
}
