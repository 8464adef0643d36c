// Stand-in for Facebook Audience Network's interstitial state (see com.facebook.ads.h).
package com.facebook.ads.internal.d;

public class f {

    /** The loaded ad, when one reports its own readiness: none does here. */
    public Ad e;

    /** The state of the load. */
    public final a_2 d_3 = new a_2();

    public static class Ad {
        public boolean b_3;
    }
}
