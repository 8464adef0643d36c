// Stand-in for Google Mobile Ads' ad listener (see MobileAds).
package com.google.android.gms.ads;

public abstract class AdListener {

    /** The ad loaded. */
    public void a() {
    }

    /** The ad was closed. */
    public void b() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
