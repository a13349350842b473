// Stand-in for the ad service's listener: a plain class whose callbacks do nothing.
// The app's listeners extend it and override what they need.
package com.google.android.gms.ads;

public class AdListener {

    public AdListener() {
    }

    /** The ad loaded. */
    public void onAdLoaded() {
    }

    /** The ad failed to load with the given error code. */
    public void onAdFailedToLoad(int errorCode) {
    }

    /** The ad was closed. */
    public void onAdClosed() {
    }
}
