// Stand-in for the Firebase job dispatcher (not served under these names; Google Play's
// scheduler is a host not rebuilt, so a dispatched job runs at once).
package com.firebase.jobdispatcher;

public class e {

    /** The driver that dispatches jobs. */
    public final g a;

    /** What the job builder is handed: the same driver. */
    public final g b;

    public e(g driver) {
        a = driver;
        b = driver;
    }
}
