/*
 * Ad callbacks for the video list screen. Load success and failure are ignored, and closing an ad
 * asks World_VideoListActivity to load the next one.
 */
package world.media.reverse.video;

import com.google.android.gms.ads.AdListener;

class VideoListAdListener extends AdListener
{
    final World_VideoListActivity activity;

    VideoListAdListener(final World_VideoListActivity activity) {
        this.activity = activity;
    }

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(final int errorCode) {
    }

    public void onAdClosed() {
        this.activity.loadAd();
    }
}
