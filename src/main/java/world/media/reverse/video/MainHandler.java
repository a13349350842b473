/*
 * Receives the load task's result codes. Only code 0 acts, rebuilding the front page from
 * menuItems when it is non-empty; other codes, such as 99, are ignored.
 */
package world.media.reverse.video;

import android.os.Handler;
import android.os.Message;

class MainHandler extends Handler {
    final MainActivity activity;

    MainHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                if (activity.menuItems.size() > 0) {
                    activity.populateFrontPage(activity.menuItems);
                }
                break;
        }
    }
}
