// Stand-in for the ad service's ad request: an empty value that f().a() builds and callers pass on
// to AdView.a and i.a. It carries nothing, since no ad is ever fetched.
package com.google.android.gms.ads;

public final class AdRequest {

    AdRequest() {
    }
}
