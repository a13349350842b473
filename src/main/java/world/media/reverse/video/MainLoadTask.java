/*
 * Runs loadFrontApps off the main thread, copies activity.apps into menuItems in random order, and
 * notifies MainHandler. It sends message 0 on completion and 99 if anything throws.
 */
package world.media.reverse.video;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Random;

import world.media.reverse.video.util.AppItem;

class MainLoadTask extends AsyncTask<Void, Void, Void> {
    final MainActivity activity;

    MainLoadTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Void doInBackground(Void... params) {
        try {
            activity.loadFrontApps();
            // With no apps, menuItems and shuffleOrder keep their previous values, yet message 0 still
            // goes out.
            if (activity.apps.size() > 0) {

                Random random = new Random();
                activity.menuItems = new ArrayList<AppItem>(activity.apps.size());
                activity.shuffleOrder = new ArrayList<Integer>(activity.apps.size());
                int i = 0;

                // Random draws are accepted once each, so menuItems becomes apps reordered, e.g. 4
                // apps might give shuffleOrder [3, 1, 0, 2].
                while (i < activity.apps.size()) {
                    // The bound is apps.size(), so rnd ranges from 0 to size-1. Repeats are
                    // rejected, so finishing takes n(1+1/2+...+1/n) draws on average, about 8.3
                    // for 4 apps.
                    final int rnd = random.nextInt(activity.apps.size());
                    if (!activity.shuffleOrder.contains(rnd)) {
                        activity.shuffleOrder.add(rnd);
                        i++;
                        AppItem item = (AppItem) activity.apps.get(rnd);
                        activity.menuItems.add(item);
                    } else {
                        // Always true here; continuing just draws again without advancing i.
                        if (activity.shuffleOrder.contains(rnd)) {
                            continue;
                        }
                    }
                }
            }

            activity.handler.sendMessage(activity.handler.obtainMessage(0));
        } catch (Exception e) {
            // Any exception, including one from loadFrontApps, becomes message 99, which
            // MainHandler's switch does not handle.
            activity.handler.sendMessage(activity.handler.obtainMessage(99));
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        // Delegates to onShuffleDone, which only runs the default onPostExecute.
        onShuffleDone(result);
    }

    protected void onShuffleDone(Void result) {
        super.onPostExecute(result);
    }
}
