/*
 * Collects two text fields and hands them, joined by one space, to an SMS app addressed to a fixed
 * number, with ads around the form. onCreate looks up the views and loads a banner that hides on
 * failure. It then starts a first interstitial's load 8000 ms later; that interstitial's listener
 * calls firstInterstitial.a.c() while resumed, or falls back to facebookInterstitial. It also
 * loads a second interstitial used only by onBackPressed. onPause detaches the first
 * interstitial's listener when firstInterstitial.a.a() is true.
 */
package com.fenridex.pscresult;

import android.arch.lifecycle.Lifecycle;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.facebook.ads.f;
import com.facebook.ads.h;
import com.facebook.ads.i;
import com.facebook.ads.k;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class SMS_2 extends AppCompatActivity {

    EditText firstInput, secondInput;
    Button sendButton;
    AdRequest bannerRequest, interstitialRequest;
    /**
     * firstInterstitial is driven by its own listener; secondInterstitial is loaded at once and
     * read only on back press.
     */
    InterstitialAd firstInterstitial, secondInterstitial = null;
    h facebookInterstitial;

    /**
     * Log tag for the fallback listener, the simple name of class i.
     */
    final String tag = i.class.getSimpleName();

    /**
     * When secondInterstitial.a.a() returns true, calls secondInterstitial.a.c() and finishes from
     * the replacing listener's b(), after the base b(); otherwise the normal back behaviour runs.
     */
    @Override
    public void onBackPressed(){
        if (secondInterstitial.a.a()) {
            secondInterstitial.a.c();
            secondInterstitial.setAdListener(new AdListener(){
                @Override
                public final void b(){
                    super.b();
                    SMS_2.this.finish();
                }
            });
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate (Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sms_2);
        setTitle(getString(R.string.sms2));

        // Views are looked up first so the click listener set at the end of onCreate can read
        // them.
        sendButton = findViewById(R.id.button);
        firstInput = findViewById(R.id.editText1);
        secondInput = findViewById(R.id.editText2);


        // Initialises the ads SDK with banner_5 before the banner loads.
        MobileAds.initialize(getApplicationContext(), getString(R.string.banner_5));
        final AdView banner = findViewById(R.id.banner_1);
        bannerRequest = new AdRequest.Builder().build();
        banner.loadAd(bannerRequest);
        // A failed banner is set GONE so the layout closes up around it.
        banner.setAdListener(new AdListener(){
            @Override
            public final void onAdFailedToLoad(int errorCode){
                banner.setVisibility(View.GONE);
            }
        });


        firstInterstitial = new InterstitialAd(this);
        firstInterstitial.setAdUnitId(getString(R.string.int_1));
        // The load is posted 8000 ms later on a Handler bound to the main thread; the listener
        // below is attached right away and so receives the result.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                firstInterstitial.loadAd(new AdRequest.Builder().build());
            }
        }, 8000);

        firstInterstitial.setAdListener(new AdListener(){
            @Override
            public final void a(){
                Log.e("Int---","Loaded");
                // Calls a.c() only while at least RESUMED, so a load finishing after the user left
                // is not acted on.
                if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                    firstInterstitial.a.c();
                }
            }

            @Override
            public final void onAdFailedToLoad(int errorCode){
                Log.e("Int---","Failed");
                // Fall back to a Facebook interstitial when the AdMob one fails
                // Each failure replaces facebookInterstitial with a new h built from fb_sms_int_3.
                facebookInterstitial = new h(SMS_2.this, getString(R.string.fb_sms_int_3));
                facebookInterstitial.a(f.e);
                facebookInterstitial.a(new k(){
                    @Override
                    public void a(){
                        Log.e(tag, "Interstitial ad displayed.");
                    }
                    @Override
                    public void b(){
                        Log.e(tag, "Interstitial ad dismissed.");
                    }
                    @Override
                    public void c(){
                        Log.d(tag, "Interstitial ad is loaded and ready to be displayed!");
                        // Same guard for the fallback: facebookInterstitial.a() is called only
                        // while resumed.
                        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                            facebookInterstitial.a();
                        }
                    }
                    @Override
                    public void d(){
                        Log.d(tag, "Interstitial ad clicked!");
                    }
                    @Override
                    public void e(){
                        Log.d(tag, "Interstitial ad impression logged!");
                    }
                    @Override
                    public void a(com.facebook.ads.a_2 adError){
                        Log.e(tag, "Interstitial ad failed to load: " + adError.m);
                    }
                });
            }
        });

        secondInterstitial = new InterstitialAd(this);
        secondInterstitial.setAdUnitId(getString(R.string.int_8));
        interstitialRequest = new AdRequest.Builder().build();
        secondInterstitial.loadAd(interstitialRequest);


        sendButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick (View v){
                // Both fields are trimmed and joined with one space, e.g. "X" and "Y" give "X Y".
                // Two empty fields give a single space, which is not sent.
                String s1 = firstInput.getText().toString().trim();
                String s2 = secondInput.getText().toString().trim();
                String sms = s1 + " " + s2;
                // Logs the joined message and both parts at error level on every tap.
                Log.e("sms---",sms);
                Log.e("s1---",s1);
                Log.e("s2---",s2);


                // One non-empty field is enough: "X" and "" give "X ", which trims to non-empty,
                // and "X " is sent as is, trailing space included.
                if (!sms.trim().isEmpty()) {
                    // ACTION_SENDTO with an smsto: URI and the sms_body extra prefills the text in
                    // an SMS app, where the user sends it.
                    Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + "16222"));
                    intent.putExtra("sms_body", sms);
                    startActivity(intent);
                } else {
                    // Otherwise shows a long toast with a fixed message and sends nothing.
                    Toast.makeText(getBaseContext(),
                            "\u09b8\u09a0\u09bf\u0995 \u09ad\u09be\u09ac\u09c7 \u09aa\u09c2\u09b0\u09a3 \u0995\u09b0\u09be \u09b9\u09df \u09a8\u09bf\u0964", Toast.LENGTH_LONG).show();
                }
            }
        });
    }



    @Override
    public void onPause(){
        // Detaches the listener only if firstInterstitial.a.a() returns true; super.onPause() runs
        // after.
        if (firstInterstitial.a.a()) {
            firstInterstitial.setAdListener(null);
        }
        super.onPause();
    }
}
