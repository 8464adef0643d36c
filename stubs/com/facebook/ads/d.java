// Stand-in for Facebook Audience Network's banner sizes (see h).
package com.facebook.ads;

public class d {

    /** The 50 dp banner. */
    public static final d c = new d();
}
