/*
 * Ad callbacks for the creations screen. Load success and failure are ignored, and closing an ad
 * asks World_MyCreation to load the next one.
 */
package world.media.reverse.video;

import com.google.android.gms.ads.AdListener;

class CreationAdListener extends AdListener
{
    final World_MyCreation creation;

    CreationAdListener(final World_MyCreation creation) {
        this.creation = creation;
    }

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(final int adLoadErrorCode) {
    }

    public void onAdClosed() {
        this.creation.loadAd();
    }
}
