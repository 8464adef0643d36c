// Stand-in for Google Mobile Ads' interstitial (see MobileAds). A load answers on the main looper
// after the call returns; showing a ready ad displays nothing and closes it at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

    /** The ad: a() tells whether it is ready, c() shows it. */
    public final Ad a = new Ad();
    private final Handler main = new Handler(Looper.getMainLooper());
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    /**
     * The ID is ignored here; in Google Mobile Ads the InterstitialAd keeps it, and loadAd throws
     * IllegalStateException when none was set.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        main.post(new Runnable() {
            @Override
            public void run() {
                loaded = MobileAds.fill;
                if (listener == null) {
                    return;
                }
                if (loaded) {
                    listener.a();
                } else {
                    listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
                }
            }
        });
    }

    public class Ad {
        public boolean a() {
            return loaded;
        }

        public void c() {
            if (!loaded) {
                return;
            }
            loaded = false;
            main.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.b();
                    }
                }
            });
        }
    }
}
