// Stand-in for the ad service's listener: a plain class whose callbacks do nothing.
// a() = ad loaded, a(int) = load failed with an error code, c() = ad closed.
// The app's listeners extend it and override what they need.
package com.google.android.gms.ads;

public class AdListener {

    public AdListener() {
    }

    /** The ad loaded. */
    public void a() {
    }

    /** The ad failed to load with the given error code. */
    public void a(int errorCode) {
    }

    /** The ad was closed. */
    public void c() {
    }
}
