/*
 * Shows the activity_tutorial layout, titled by tutorial_button_text, with a banner and two
 * interstitials. firstInterstitial (int_7) is loaded at once and acted on by a delayed main-thread
 * task rather than by a listener. secondInterstitial (int_8) is loaded at once and used only by
 * onBackPressed. When secondInterstitial.a.a() is true, onBackPressed calls
 * secondInterstitial.a.c() and finishes the activity from the listener's b().
 */
package com.fenridex.pscresult;

import android.arch.lifecycle.Lifecycle;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class Tutorial extends AppCompatActivity {

    AdRequest bannerRequest, firstInterstitialRequest, secondInterstitialRequest;
    InterstitialAd firstInterstitial = null;
    InterstitialAd secondInterstitial = null;

    @Override
    public void onBackPressed(){
        // Otherwise the default back behaviour runs; the listener is attached only in the branch
        // that calls a.c().
        if (secondInterstitial.a.a()) {
            secondInterstitial.a.c();
            secondInterstitial.setAdListener(new AdListener(){
                @Override
                public final void b(){
                    super.b();
                    Tutorial.this.finish();
                }
            });
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate (Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial);
        setTitle(getString(R.string.tutorial_button_text));



        // Ads Here

        MobileAds.initialize(getApplicationContext(), getString(R.string.banner_5));
        final AdView banner = findViewById(R.id.banner_1);
        bannerRequest = new AdRequest.Builder().build();
        banner.loadAd(bannerRequest);
        // The banner is set GONE on load failure so no empty slot remains.
        banner.setAdListener(new AdListener(){
            @Override
            public final void onAdFailedToLoad(int errorCode){
                banner.setVisibility(View.GONE);
            }
        });

        firstInterstitial = new InterstitialAd(this);
        firstInterstitial.setAdUnitId(getString(R.string.int_7));
        firstInterstitialRequest = new AdRequest.Builder().build();
        firstInterstitial.loadAd(firstInterstitialRequest);
        // firstInterstitial.a.c() runs 8000 ms after loadAd starts, if the screen is still in
        // front. The timing comes from onCreate, not from any listener callback.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // If the user has left by the time the task runs, the state is below RESUMED and
                // nothing is called; the task is not retried.
                if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                    firstInterstitial.a.c();
                }
            }
        }, 8000);

        secondInterstitial = new InterstitialAd(this);
        secondInterstitial.setAdUnitId(getString(R.string.int_8));
        secondInterstitialRequest = new AdRequest.Builder().build();
        secondInterstitial.loadAd(secondInterstitialRequest);


    }


    @Override
    public void onPause(){
        // Clears firstInterstitial's listener only if firstInterstitial.a.a() returns true, then
        // runs the base onPause.
        if (firstInterstitial.a.a()) {
            firstInterstitial.setAdListener(null);
        }
        super.onPause();
    }
}
