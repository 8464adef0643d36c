// Stand-in for Google Mobile Ads (not served under these names; ad services are not rebuilt).
// No ad network is reachable here: loads answer 'no fill' unless a test sets fill.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    /** When true, AdMob loads fill. Only a test sets it. */
    public static boolean fill;

    /**
     * Empty here; the real SDK initializes.
     */
    public static void initialize(Context context, String appId) {
    }
}
