// Stand-in for the ad service's ad request: an empty value that new AdRequest.Builder().build()
// makes and callers pass on to AdView.loadAd and InterstitialAd.loadAd. It carries nothing, since
// no ad is ever fetched.
package com.google.android.gms.ads;

public final class AdRequest {

    /** Error code passed to AdListener.onAdFailedToLoad: the request got no ad. */
    public static final int ERROR_CODE_NO_FILL = 3;

    AdRequest() {
    }

    /** Builds the request. */
    public static final class Builder {

        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
