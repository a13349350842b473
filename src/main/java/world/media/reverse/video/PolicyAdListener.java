package world.media.reverse.video;

/**
 * Only onAdClosed acts, closing the policy screen; the other callbacks are empty.
 */
class PolicyAdListener extends com.google.android.gms.ads.AdListener {
    final PolicyActivity activity;

    PolicyAdListener(PolicyActivity activity) {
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
        activity.finish();
    }

}
