// Stand-in for Facebook Audience Network's ad error (see h).
package com.facebook.ads;

public class a_2 {

    /** The message. */
    public final String m;

    public a_2(String message) {
        m = message;
    }
}
