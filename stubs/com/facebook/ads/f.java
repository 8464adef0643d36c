// Stand-in for Facebook Audience Network's cache flags (see h).
package com.facebook.ads;

public enum f {
    /** Cache everything. */
    e
}
