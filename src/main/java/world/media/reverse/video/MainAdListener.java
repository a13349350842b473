package world.media.reverse.video;

/**
 * Only c() acts, calling reloadAdRequest; the other callbacks are empty.
 */
class MainAdListener extends com.google.android.gms.ads.AdListener {
    final MainActivity activity;

    MainAdListener(MainActivity activity) {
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
        activity.reloadAdRequest();
    }

}
