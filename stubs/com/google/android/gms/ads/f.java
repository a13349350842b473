// Stand-in for the ad service's ad request builder: new f().a() returns an empty AdRequest.
package com.google.android.gms.ads;

public class f {

    public f() {
    }

    /** Builds the request. */
    public AdRequest a() {
        return new AdRequest();
    }
}
