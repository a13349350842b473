// Stand-in for the ad service's interstitial: no ad ever fills. Each load request answers the
// listener (if one is set) with a(ERROR_CODE_NO_FILL), posted on the main looper. d() is
// always false and g() shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class i {

    /** Error code passed to AdListener.a(int): the request got no ad. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private String adUnitId;
    private AdListener listener;

    public i(Context context) {
        // Nothing to keep: no ad is ever fetched.
    }

    /** Sets the ad unit id. */
    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Sets the listener told about load results and closing. */
    public void a(AdListener listener) {
        this.listener = listener;
    }

    /** Loads the request: it never fills, so the listener hears a failure on the main looper. */
    public void a(AdRequest request) {
        // The listener is read when the answer comes, so one set just after the request hears it.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.a(ERROR_CODE_NO_FILL);
                }
            }
        });
    }

    /** Whether an ad is loaded: never. */
    public boolean d() {
        return false;
    }

    /** Shows the loaded ad: nothing ever loads, so this does nothing. */
    public void g() {
    }
}
