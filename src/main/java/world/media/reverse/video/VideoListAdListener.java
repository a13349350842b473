package world.media.reverse.video;

import com.google.android.gms.ads.AdListener;

class VideoListAdListener extends AdListener
{
    final World_VideoListActivity activity;

    VideoListAdListener(final World_VideoListActivity activity) {
        this.activity = activity;
    }

    public void a() {
    }

    /**
     * A failed load is ignored.
     */
    public void onAdFailedToLoad(final int n) {
    }

    /**
     * Requests a fresh ad through loadAd.
     */
    public void c() {
        this.activity.loadAd();
    }
}
