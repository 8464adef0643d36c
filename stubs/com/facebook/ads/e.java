// Stand-in for Facebook Audience Network's banner view (see h). It shows no ad, and hides
// itself when its load answers 'no fill'.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.LinearLayout;

public class e extends LinearLayout {

    public e(Context context, String placementId, d size) {
        super(context);
    }

    /** Loads the banner. */
    public void a() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                setVisibility(h.fill ? VISIBLE : GONE);
            }
        });
    }
}
