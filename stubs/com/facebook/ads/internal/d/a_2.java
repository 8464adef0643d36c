// Stand-in for Facebook Audience Network's interstitial load state (see com.facebook.ads.h).
package com.facebook.ads.internal.d;

public class a_2 {

    public enum a { CREATED, LOADED, ERROR, SHOWN }

    public a a_4 = a.CREATED;
}
