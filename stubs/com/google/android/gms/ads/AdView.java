// Stand-in for the ad service's banner view: a view group usable in XML layouts. Loading a
// request does nothing: no ad ever fills, so it stays empty and measures to nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads a banner for the request: no ad ever fills, so nothing happens. */
    public void loadAd(AdRequest request) {
    }
}
