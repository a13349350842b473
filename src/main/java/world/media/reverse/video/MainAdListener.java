package world.media.reverse.video;

/**
 * Only onAdClosed acts, calling reloadAdRequest; the other callbacks are empty.
 */
class MainAdListener extends com.google.android.gms.ads.AdListener {
    final MainActivity activity;

    MainAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onAdClosed() {
        activity.reloadAdRequest();
    }

}
