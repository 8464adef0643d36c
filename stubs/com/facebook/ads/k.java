// Stand-in for Facebook Audience Network's interstitial listener (see h).
package com.facebook.ads;

public interface k {

    /** Displayed. */
    void a();

    /** Failed to load. */
    void a(a_2 error);

    /** Dismissed. */
    void b();

    /** Loaded. */
    void c();

    /** Clicked. */
    void d();

    /** Impression logged. */
    void e();
}
