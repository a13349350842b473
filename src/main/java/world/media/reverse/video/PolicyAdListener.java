package world.media.reverse.video;

/**
 * Only c() acts, closing the policy screen; the other callbacks are empty.
 */
class PolicyAdListener extends com.google.android.gms.ads.AdListener {
    final PolicyActivity activity;

    PolicyAdListener(PolicyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
    }

    @Override
    public void a(int errorCode) {
    }

    @Override
    public void c() {
        activity.finish();
    }

}
