// Stand-in for Facebook Audience Network's interstitial (not served under these names; ad
// services are not rebuilt). No ad network is reachable here: loads answer 'no fill' unless a
// test sets fill. Answers come on the main looper, after the call returns; showing a loaded ad
// displays nothing and dismisses it at once.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.facebook.ads.internal.d.a_2;

public class h {

    /** When true, Facebook loads fill (banners too). Only a test sets it. */
    public static boolean fill;

    /** The ad's state, as OnlineResult.onBackPressed reads it. */
    public final com.facebook.ads.internal.d.f a = new com.facebook.ads.internal.d.f();
    private final Handler main = new Handler(Looper.getMainLooper());
    private k listener;

    public h(Context context, String placementId) {
    }

    public void a(k listener) {
        this.listener = listener;
    }

    /** Loads the ad. */
    public void a(f cacheFlags) {
        main.post(new Runnable() {
            @Override
            public void run() {
                a.d_3.a_4 = fill ? a_2.a.LOADED : a_2.a.ERROR;
                if (listener == null) {
                    return;
                }
                if (fill) {
                    listener.c();
                } else {
                    listener.a(new com.facebook.ads.a_2("No fill"));
                }
            }
        });
    }

    /** Shows the ad when it is loaded. */
    public void a() {
        if (a.d_3.a_4 != a_2.a.LOADED) {
            return;
        }
        a.d_3.a_4 = a_2.a.SHOWN;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.a();
                    listener.e();
                    listener.b();
                }
            }
        });
    }
}
