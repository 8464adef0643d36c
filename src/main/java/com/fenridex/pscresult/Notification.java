/*
 * Shows a notification's head and body text, taken from the launching intent, with an optional
 * button that opens a URL in a viewer app. The same screen loads an AdMob banner, which is hidden
 * if it fails to load. It also loads an interstitial that a delayed task tries to show once. All
 * of this setup happens in onCreate.
 */
package com.fenridex.pscresult;

import android.arch.lifecycle.Lifecycle;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class Notification extends AppCompatActivity {

    TextView headView;
    TextView bodyView;
    Button visitButton;
    InterstitialAd interstitialAd = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        setTitle("নটিফিকেশন");

        headView = findViewById(R.id.head);
        bodyView = findViewById(R.id.body);
        visitButton = findViewById(R.id.visit);

        Intent intent = getIntent();
        String head = intent.getStringExtra("head");
        String body = intent.getStringExtra("body");
        String button_text = intent.getStringExtra("button_text");
        // button_url is final so the click listener can capture it. It is read only when the
        // button is clicked, and only the presence of button_text decides whether the button is
        // shown.
        final String button_url = intent.getStringExtra("button_url");

        if (button_text!=null){

            visitButton.setText(button_text);
            visitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                    browserIntent.setData(Uri.parse(button_url));
                    startActivity(browserIntent);
                }
            });

        }else {
            // GONE, unlike INVISIBLE, also frees the button's layout space, so a notification
            // without button_text leaves no gap.
            visitButton.setVisibility(View.GONE);

        }

        // Missing head or body extras come back as null from getStringExtra and are passed to
        // setText unchanged.
        headView.setText(head);
        bodyView.setText(body);

        //Admob Banner 2
        MobileAds.initialize(getApplicationContext(), getString(R.string.banner_6_notification));
        // view is final because the anonymous listener below hides it when the load fails.
        final AdView view = findViewById(R.id.banner2);
        view.loadAd(new AdRequest.Builder().build());
        view.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int i) {
                    view.setVisibility(View.GONE);
                }
        });

        // Interstitial ad
        String id = getString(R.string.int_2);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(id);
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);

        //Show Interstitial 6 Seconds later
        new Handler().postDelayed(new Runnable() {
            // Runs once, 6000 ms after onCreate, whether or not loadAd has finished by then, and
            // shows the ad only while the screen is in front.
            public void run() {
                if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                    interstitialAd.a.c();
                }
            }
        }, 6000);

    }
}
