/*
 * Screen offering result-lookup cards plus a menu of outside links, with several ads around them.
 * onCreate wires everything: the first two cards open Web with a fixed URL, and the third stays
 * hidden until the AdMob banner fails, then takes its place. The AdMob interstitial is loaded 3 s
 * later and shown as soon as it loads; if it fails, an FB interstitial is built instead and shown
 * when ready. A second FB interstitial is kept for the back button, and its dismissal is what
 * finishes the screen. onPause can detach the AdMob listener, which stops both the show and the
 * fallback.
 */
package com.fenridex.pscresult;

import android.arch.lifecycle.Lifecycle;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.facebook.ads.d;
import com.facebook.ads.e;
import com.facebook.ads.h;
import com.facebook.ads.i;
import com.facebook.ads.k;
import com.facebook.ads.internal.d.a_2;
import com.facebook.ads.internal.d.f;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class OnlineResult extends AppCompatActivity {

    CardView firstCard;
    CardView secondCard;
    CardView thirdCard;

    /**
     * Created in onCreate with the top-banner unit and attached to banner_container before its a()
     * is called.
     */
    private e fbBannerAd; //FB banner
    /**
     * Assigned in onCreate before any other method reads it. onPause reads it directly, so
     * onCreate must have run first.
     */
    InterstitialAd interstitialAd = null; // Admob interstitial
    /**
     * Null until the AdMob interstitial fails to load. Each failure builds a new one and replaces
     * the reference.
     */
    h fbInterstitial; // FB Interstitial
    AdRequest adRequest;
    /**
     * Kept as a field so the banner's failure listener can hide it.
     */
    AdView bannerAdView;

    /**
     * i here is the imported com.facebook.ads.i, so the tag is its simple name, "i".
     */
    final String logTag = i.class.getSimpleName(); // fb interstitial
    /**
     * Built once in onCreate and shown only from onBackPressed; its own c() callback only logs.
     */
    private h fbBackInterstitial; // FB Interstitial 2 backpress

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_result);
        setTitle(getString(R.string.card1));

        firstCard = findViewById(R.id.card1);
        secondCard = findViewById(R.id.card2);
        thirdCard = findViewById(R.id.card3);
        // Hidden from the start; the only place that makes it visible is the AdMob banner's
        // failure listener.
        thirdCard.setVisibility(View.GONE);

        //---------Facebook Banner--------
        fbBannerAd = new e(this, getString(R.string.fb_online_top_banner_2), d.c);
        LinearLayout bannerContainer = findViewById(R.id.banner_container);
        bannerContainer.addView(fbBannerAd);
        fbBannerAd.a();

        //----------Admob banner2---------
        MobileAds.initialize(getApplicationContext(), getString(R.string.banner_4));
        bannerAdView = findViewById(R.id.banner_2);
        adRequest = new AdRequest.Builder().build();
        bannerAdView.loadAd(adRequest);
        // On failure the banner collapses and the third card takes its place, so one of the two
        // fills that area.
        bannerAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                bannerAdView.setVisibility(View.GONE); //if admob's banner not load hide layout
                thirdCard.setVisibility(View.VISIBLE);
            }
        });

        // Admob Interstitial
        interstitialAd = new InterstitialAd(this);
        // The unit id is set now, but loadAd is deferred 3000 ms on this thread's Handler, so the
        // listener set below is in place before any load starts.
        interstitialAd.setAdUnitId(getString(R.string.int_1));
        //Load Interstitial 3 Seconds later
        new Handler().postDelayed(new Runnable() {
            public void run() {
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }
        }, 3000);

        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void a() {
                Log.e("AdMob Int---", "Loaded");
                // Runs from the a() callback, right after the "Loaded" log, while the screen is
                // in front.
                if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                    interstitialAd.a.c();
                }
            }
            @Override
            public void onAdFailedToLoad(int i) {
                // Each failure makes a new FB interstitial with the fb_online_int_1 unit and a
                // listener that shows it from c(). Any earlier one is only dropped from the field.
                Log.e("Int---", "Failed");

                // Interstitial ad.
                fbInterstitial = new h(OnlineResult.this, getString(R.string.fb_online_int_1));
                fbInterstitial.a(com.facebook.ads.f.e);
                fbInterstitial.a(new k() {

                    @Override
                    public void a() {
                        Log.e(logTag, "Interstitial ad displayed.");
                    }

                    @Override
                    public void a(com.facebook.ads.a_2 error) {
                        // error.m is logged as the failure text, and nothing here retries the
                        // load.
                        Log.e(logTag, "Interstitial ad failed to load: " + error.m);
                    }

                    @Override
                    public void b() {
                        Log.e(logTag, "Interstitial ad dismissed.");

                    }

                    @Override
                    public void c() {
                        Log.d(logTag, "Interstitial ad is loaded and ready to be displayed!");
                        // Called from the c() callback right after the ready log, so the FB ad
                        // follows its load with no delay while the screen is in front.
                        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                            fbInterstitial.a();
                        }
                    }

                    @Override
                    public void d() {
                        Log.d(logTag, "Interstitial ad clicked!");
                    }

                    @Override
                    public void e() {
                        Log.d(logTag, "Interstitial ad impression logged!");
                    }
                });
            }
        });


        //FB Back press Interstitial
        fbBackInterstitial = new h(this, getString(R.string.fb_online_back_int_2));
        fbBackInterstitial.a(com.facebook.ads.f.e);
        fbBackInterstitial.a(new k() {
            @Override
            public void a() {
                Log.e(logTag, "Interstitial ad displayed.");
            }
            @Override
            public void a(com.facebook.ads.a_2 error) {
                Log.e(logTag, "Interstitial ad failed to load: " + error.m);
            }
            @Override
            public void b() {
                // Dismissal is the exit path after a back-press ad: finish() closes the screen the
                // user was trying to leave.
                finish();
                Log.e(logTag, "Interstitial ad dismissed.");
            }
            @Override
            public void c() {
                Log.d(logTag, "Interstitial ad_2 is loaded and ready to be displayed!");
            }
            @Override
            public void d() {
                Log.d(logTag, "Interstitial ad clicked!");
            }
            @Override
            public void e() {
                Log.d(logTag, "Interstitial ad impression logged!");
            }
        });

        // Card Action
        firstCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(OnlineResult.this, Web.class);
                intent.putExtra("url","http://dperesult.teletalk.com.bd/dpe.php");
                startActivityForResult(intent, 0);
            }
        });

        secondCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(OnlineResult.this, Web.class);
                // A bare host and port, passed as the URL with no path.
                String server_2 = "http://202.51.191.190:5839";
                intent.putExtra("url",server_2);
                startActivityForResult(intent, 0);
            }
        });

        // The third card opens the same book6 link as the book6 menu item.
        thirdCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://links.developer.example/book6")));
            }
        });

    }

    @Override
    public void onBackPressed() {
        //FB BAck Press Interstitial ad
        f adState = fbBackInterstitial.a;
        // ready when the loaded ad says so, otherwise when the state is LOADED
        boolean isLoaded = adState.e != null ? adState.e.b_3 : adState.d_3.a_4 == a_2.a.LOADED;

        // When the back ad is ready, it is shown and the screen stays open; finish then comes from
        // the listener's b() on dismissal. For example, if adState.e is null and the state is
        // anything but LOADED, the else branch runs finish() and super.onBackPressed() at once.
        if(isLoaded) {
            Log.d("fb_int_is_Loaded","---yes");
            fbBackInterstitial.a();

        } else{
            finish();
            super.onBackPressed();
        }

    }

    // Interstitial
    @Override
    public void onPause() {
        // When interstitialAd.a.a() returns true, the listener is removed, so a later load neither
        // shows the ad nor starts the FB fallback. The listener is set only in onCreate, so it
        // stays off after the screen resumes.
        if (interstitialAd.a.a()){
            interstitialAd.setAdListener(null);
        }
        super.onPause();
    }

    // AppBar Menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    // AppBar Action
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Each handled item returns true except exit. Exit breaks out of the switch and, like
        // unknown ids through default, falls through to super.onOptionsItemSelected.
        switch (id){

            case R.id.more:
                // Opens the store search for apps of the named publisher through the market:
                // scheme.
                Uri uri = Uri.parse("market://search?q=pub:" + "Example Developer");
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
                return true;

            case R.id.group:
                String fb_group_url = "https://www.facebook.com/groups/000000000000000/";
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(fb_group_url)));
                return true;

            case R.id.share:
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject here");
                shareIntent.putExtra(Intent.EXTRA_TEXT, "রেজাল্ট জানতে চাইলে গুগল প্লে ষ্টোর থেকে অ্যাপটি ডাউনলোড কর:\n" +
                        "https://links.developer.example/psc");
                // Wrapping the intent in createChooser makes the user pick a target every time
                // instead of using a saved default.
                startActivity(Intent.createChooser(shareIntent, "Share with"));
                return true;

            case R.id.feed:
                // EXTRA_EMAIL takes a String array, hence the one-element TO.
                String[] TO = {"contact@developer.example"};
                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                emailIntent.setType("text/email");
                emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
                String subject = "Feedback from HSC Result App";
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                String emailBody = "Hello , \n";
                emailIntent.putExtra(Intent.EXTRA_TEXT, emailBody);
                startActivity(Intent.createChooser(emailIntent, "Send Feedback:"));
                return true;

            case R.id.subscribe4app:
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(getString(R.string.subscribe4app))));
                return true;

            case R.id.rate:
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=com.example.pscresult")));
                Toast.makeText(getBaseContext(), "৫ স্টার রেটিং দিন", Toast.LENGTH_LONG).show();
                return true;

            case R.id.exit:
                // Sends the user to the home screen in a new task, then finishes this activity.
                // The break leads to super.onOptionsItemSelected, whose result is returned.
                Intent homeIntent = new Intent(Intent.ACTION_MAIN);
                homeIntent.addCategory(Intent.CATEGORY_HOME);
                homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(homeIntent);
                finish();
                break;

            case R.id.book6:
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://links.developer.example/book6")));
                return true;

            case R.id.offer:

                Uri uri1 = Uri.parse("https://offers.developer.example/offer");
                startActivity(new Intent(Intent.ACTION_VIEW, uri1));
                return true;

            case R.id.code:
                Intent intent2 = new Intent(this, Web.class);
                // The thana_code_url resource is appended unencoded as the viewer's url parameter,
                // and Web opens the combined address with request code 0.
                intent2.putExtra("url","http://docs.google.com/gview?embedded=true&url="+ getString(R.string.thana_code_url));
                startActivityForResult(intent2, 0);
                return true;

            case R.id.fb:
                String pageUrl = "https://facebook.com/"+ "examplepage";
                Intent intent1;
                try {
                    // getPackageInfo throws when the package is absent, and the catch then falls
                    // back to the page's web URL. Both branches assign intent1, so it is always
                    // set before startActivity.
                    getPackageManager().getPackageInfo("com.facebook.katana", 0);
                    intent1 =new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/000000000000000"));
                } catch (Exception e) {
                    intent1 =new Intent(Intent.ACTION_VIEW);
                    intent1.setData(Uri.parse(pageUrl));
                }
                startActivity(intent1);
                return true;

            case R.id.jsc:
                String jscInfo = "https://links.developer.example/jsc";
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(jscInfo)));
                return true;

            case R.id.ssc:
                String sscInfo = "https://links.developer.example/ssc_result";
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(sscInfo)));
                return true;

            case R.id.hsc:
                String hscInfo = "https://links.developer.example/hsc";
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(hscInfo)));
                return true;

            case R.id.youtube:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube))));
                return true;

            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

}
