/*
 * Presents three cards that open SMS_1, SMS_2 or a web link, and an options menu of links,
 * sharing, feedback and exit, with ads placed around them. onCreate wires everything. Two banners
 * are removed on load failure, and the third card appears only when the second banner fails.
 * adMobInterstitial starts loading 3000 ms later; its listener calls adMobInterstitial.a.c() while
 * resumed, or builds facebookInterstitial if the load fails. firstInterstitial is loaded at once
 * and used only by onBackPressed. onBackPressed and onPause dereference interstitial fields
 * assigned in onCreate, so they rely on onCreate having run.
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

public class SMS extends AppCompatActivity {

    /**
     * thirdCard starts hidden and is shown only by the second banner's failure callback, so it
     * takes that banner's place on screen.
     */
    CardView firstCard, secondCard, thirdCard;
    AdRequest firstBannerRequest, secondBannerRequest, interstitialRequest;
    AdView firstBanner, secondBanner;
    /**
     * firstInterstitial is loaded immediately and read only in onBackPressed; adMobInterstitial is
     * loaded after a delay, acted on from its own listener, and checked again in onPause.
     */
    InterstitialAd firstInterstitial, adMobInterstitial = null;
    /**
     * Stays null until adMobInterstitial reports a load failure; every failure replaces it with a
     * new instance.
     */
    h facebookInterstitial;
    /**
     * Log tag for the fallback listener's messages, taken from the simple name of class i.
     */
    final String tag = i.class.getSimpleName();

    /**
     * When firstInterstitial.a.a() returns true, back press calls firstInterstitial.a.c() and does
     * not leave yet; the listener attached afterwards finishes the activity from its b() callback,
     * after running the base b(). Otherwise default back handling runs at once. The listener is
     * set after a.c() and replaces any earlier one, though onCreate sets none on this ad.
     */
    @Override
    public void onBackPressed(){
        if (firstInterstitial.a.a()) {
            firstInterstitial.a.c();
            firstInterstitial.setAdListener(new AdListener(){
                @Override
                public final void b(){
                    super.b();
                    SMS.this.finish();
                }
            });
        } else {
            super.onBackPressed();
        }
    }






    @Override
    public void onCreate (Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sms);
        setTitle(getString(R.string.card2));

        firstCard = findViewById(R.id.card1);
        secondCard = findViewById(R.id.card2);
        thirdCard = findViewById(R.id.card3);
        thirdCard.setVisibility(View.GONE);





        // The ads SDK is initialised with banner_3 before the first banner loads, and again with
        // banner_4 before the second.
        MobileAds.initialize(getApplicationContext(), getString(R.string.banner_3));
        firstBanner = findViewById(R.id.banner_1);
        firstBannerRequest = new AdRequest.Builder().build();
        firstBanner.loadAd(firstBannerRequest);
        // A failed load sets the banner GONE, so the layout closes up instead of keeping an empty
        // slot.
        firstBanner.setAdListener(new AdListener(){
            @Override
            public final void onAdFailedToLoad(int errorCode){
                firstBanner.setVisibility(View.GONE);
            }
        });



        MobileAds.initialize(getApplicationContext(), getString(R.string.banner_4));
        secondBanner = findViewById(R.id.banner_2);
        secondBannerRequest = new AdRequest.Builder().build();
        secondBanner.loadAd(secondBannerRequest);
        // On failure the second banner is removed and thirdCard becomes visible in its place, so
        // the screen still offers three entries.
        secondBanner.setAdListener(new AdListener(){
            @Override
            public final void onAdFailedToLoad(int errorCode){
                secondBanner.setVisibility(View.GONE);
                thirdCard.setVisibility(View.VISIBLE);
            }
        });


        // Unit int_1. The Handler posts the load to the main thread 3000 ms after onCreate. The
        // listener is attached right away, so it is in place before any load result arrives.
        adMobInterstitial = new InterstitialAd(this);
        adMobInterstitial.setAdUnitId(getString(R.string.int_1));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                adMobInterstitial.loadAd(new AdRequest.Builder().build());
            }
        }, 3000);

        // a() logs and calls adMobInterstitial.a.c() only while the activity is at least RESUMED;
        // if the user has left, nothing else happens. onAdFailedToLoad builds facebookInterstitial
        // instead.
        adMobInterstitial.setAdListener(new AdListener(){
            @Override
            public final void a(){
                Log.e("Int---","Loaded");
                if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                    adMobInterstitial.a.c();
                }
            }

            @Override
            public final void onAdFailedToLoad(int errorCode){
                Log.e("Int---","Failed");
                // Fall back to a Facebook interstitial when the AdMob one fails
                facebookInterstitial = new h(SMS.this, getString(R.string.fb_sms_int_3));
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
                        // The same lifecycle guard applies here: facebookInterstitial.a() is
                        // called only while this activity is resumed, so a late callback after the
                        // user moved on only logs.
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


        // Unit int_3 is loaded immediately with no listener; onBackPressed attaches one only in
        // the branch where it acts on this ad.
        firstInterstitial = new InterstitialAd(this);
        firstInterstitial.setAdUnitId(getString(R.string.int_3));
        interstitialRequest = new AdRequest.Builder().build();
        firstInterstitial.loadAd(interstitialRequest);






        // The first two cards open this app's SMS_1 and SMS_2 screens; the third opens an external
        // link in whatever app handles ACTION_VIEW.
        firstCard.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick (View v){
                Intent intent = new Intent(SMS.this, SMS_1.class);
                startActivity(intent);
            }
        });

        secondCard.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick (View v){
                Intent intent = new Intent(SMS.this, SMS_2.class);
                startActivity(intent);
            }
        });

        thirdCard.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick (View v){
                Intent intent= new Intent(Intent.ACTION_VIEW, Uri.parse("https://app-links.example/book6"));
                startActivity(intent);

            }
        });
    }




    @Override
    public boolean onCreateOptionsMenu(Menu menu){
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }





    /**
     * Each handled item starts an activity and returns true to mark the selection consumed; ids
     * not matched here fall through to super.
     */
    @Override
    public boolean onOptionsItemSelected (MenuItem item){
        switch (item.getItemId()) {
            case R.id.feed:
                // ACTION_SEND with type text/email and recipient, subject and body extras, wrapped
                // in a chooser so the user picks the mail app.
                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                emailIntent.setType("text/email");
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@example.com"});
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback from HSC Result App");
                emailIntent.putExtra(Intent.EXTRA_TEXT, "Hello , " + "\n");
                startActivity(Intent.createChooser(emailIntent, "Send Feedback:"));
                return true;

            case R.id.hsc:
                Intent intent= new Intent(Intent.ACTION_VIEW, Uri.parse("https://app-links.example/exam_hall_background"));
                startActivity(intent);
                return true;

            case R.id.jsc:
                Intent jsc= new Intent(Intent.ACTION_VIEW, Uri.parse("https://app-links.example/jsc"));
                startActivity(jsc);
                return true;

            case R.id.ssc:
                Intent ssc= new Intent(Intent.ACTION_VIEW, Uri.parse("https://app-links.example/ssc_result"));
                startActivity(ssc);
                return true;

            case R.id.subscribe4app:
                Intent yt= new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.subscribe4app)));
                startActivity(yt);
                return true;

            case R.id.youtube:
                Intent yt1 = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube)));
                startActivity(yt1);
                return true;

            case R.id.fb:
                // Open the page in the Facebook app if it is installed, else in the browser
                Intent fbIntent;
                try {
                    // getPackageInfo throws when the package is not installed; the catch takes any
                    // Exception, so any failure here leads to the web URL.
                    getPackageManager().getPackageInfo("com.facebook.katana", 0);
                    fbIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/100000000000001"));
                } catch (Exception e) {
                    String facebookUrl = "https://facebook.com/" + "examplepage";
                    fbIntent = new Intent(Intent.ACTION_VIEW);
                    fbIntent.setData(Uri.parse(facebookUrl));
                }
                startActivity(fbIntent);
                return true;

            case R.id.exit:
                // Starts the home screen in a new task and then finishes this activity; break
                // leaves the switch, so this case returns the result of
                // super.onOptionsItemSelected(item) rather than true.
                Intent homeIntent = new Intent(Intent.ACTION_MAIN);
                homeIntent.addCategory(Intent.CATEGORY_HOME);
                homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(homeIntent);
                finish();
                break;

            case R.id.rate:
                // Opens this app's store page through the market scheme, then shows a long toast
                // with a fixed message.
                Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.fenridex.pscresult"));
                startActivity(market);
                Toast.makeText(getBaseContext(), "৫ স্টার রেটিং দিন", Toast.LENGTH_LONG).show();
                return true;

            case R.id.share:
                // A plain-text share through a chooser; the body is a fixed message followed by a
                // link on a new line.
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject here");
                String shareBody = "\u09b0\u09c7\u099c\u09be\u09b2\u09cd\u099f \u099c\u09be\u09a8\u09a4\u09c7 \u099a\u09be\u0987\u09b2\u09c7 \u0997\u09c1\u0997\u09b2 \u09aa\u09cd\u09b2\u09c7 \u09b7\u09cd\u099f\u09cb\u09b0 \u09a5\u09c7\u0995\u09c7 \u0985\u09cd\u09af\u09be\u09aa\u099f\u09bf \u09a1\u09be\u0989\u09a8\u09b2\u09cb\u09a1 \u0995\u09b0:\n"+"https://app-links.example/psc";
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(sharingIntent, "Share with"));
                return true;

            case R.id.code:
                // Prefixes thana_code_url with a document-viewer URL and hands the result to Web
                // under the extra key url, started with request code 0.
                Intent code = new Intent(this, Web.class);
                String thana_codes = "http://docs.google.com/gview?embedded=true&url=" + getString(R.string.thana_code_url);
                code.putExtra("url", thana_codes);
                startActivityForResult(code, 0);
                return true;

            case R.id.more:
                Intent more = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Example Publisher"));
                startActivity(more);
                return true;

            case R.id.book6:
                Intent book6= new Intent(Intent.ACTION_VIEW, Uri.parse("https://app-links.example/book6"));
                startActivity(book6);
                return true;

            case R.id.group:
                Intent group = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/groups/100000000000002/"));
                startActivity(group);
                return true;

            case R.id.offer:
                String link="https://offer-links.example/offer";
                Uri dynamicLink = Uri.parse(link);
                Intent offer = new Intent(Intent.ACTION_VIEW, dynamicLink);
                startActivity(offer);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }





    /**
     * If adMobInterstitial.a.a() returns true at pause, its listener is detached, so neither the
     * a() call path nor the fallback runs for this activity afterwards; when it returns false the
     * listener stays. super.onPause() runs last.
     */
    @Override
    public void onPause(){
        if (adMobInterstitial.a.a()) {
            adMobInterstitial.setAdListener(null);
        }
        super.onPause();
    }
}
