// Stand-in for the ad service's interstitial: no ad ever fills. Each load request answers the
// listener (if one is set) with onAdFailedToLoad(ERROR_CODE_NO_FILL), posted on the main looper.
// isLoaded() is always false and show() shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

    private String adUnitId;
    private AdListener listener;

    public InterstitialAd(Context context) {
        // Nothing to keep: no ad is ever fetched.
    }

    /** Sets the ad unit id. */
    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Sets the listener told about load results and closing. */
    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Loads the request: it never fills, so the listener hears a failure on the main looper. */
    public void loadAd(AdRequest request) {
        // The listener is read when the answer comes, so one set just after the request hears it.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
                }
            }
        });
    }

    /** Whether an ad is loaded: never. */
    public boolean isLoaded() {
        return false;
    }

    /** Shows the loaded ad: nothing ever loads, so this does nothing. */
    public void show() {
    }
}
