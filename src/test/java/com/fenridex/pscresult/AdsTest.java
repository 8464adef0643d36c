/*
 * Robolectric tests of how the screens react to ad answers. The static flags MobileAds.fill and
 * h.fill decide whether Google and Facebook loads succeed, and every answer arrives as a task on
 * the paused main looper. So each test builds a screen, idles the looper to let the answers run,
 * and then checks log lines, view visibility or the ad objects' state. The flags are shared by
 * every test in the run, which is why noFill resets them.
 */
package com.fenridex.pscresult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.h;
import com.facebook.ads.internal.d.a_2;
import com.google.android.gms.ads.MobileAds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Runs after every test and is also called by hand inside loops, so a flag set for one case
     * never carries over to the next screen or test.
     */
    @After
    public void noFill() {
        MobileAds.fill = false;
        h.fill = false;
    }

    /**
     * Moves the paused main looper's clock forward and runs every task due by then, delayed ones
     * included; with 0 it runs only what is already due.
     */
    private static void wait(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * True when any entry under tag has exactly this message; ShadowLog keeps entries until it is
     * cleared, so old entries can match unless cleared first.
     */
    private static boolean logged(String tag, String message) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.equals(message)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void failingAdMobInterstitialFallsBackToFacebookWhoseFailureIsLogged() {
        List<Class<? extends Activity>> screens =
                List.of(OnlineResult.class, SMS.class, SMS_1.class, SMS_2.class);
        for (Class<? extends Activity> screen : screens) {
            // Cleared for each screen so that a match cannot come from a screen built earlier in
            // the loop.
            ShadowLog.clear();
            Robolectric.buildActivity(screen).setup();
            wait(8);
            // Both networks fail by default: the AdMob failure line comes first, then the Facebook
            // message built from the 'No fill' error that h hands to its listener.
            assertTrue(screen.getName(), logged("Int---", "Failed"));
            assertTrue(screen.getName(), logged("i", "Interstitial ad failed to load: No fill"));
        }
    }

    @Test
    public void facebookBannerHidesItselfWhenItFails() {
        // With no fill, e posts setVisibility(GONE) when loaded; the assertion relies on setup
        // having run that posted task, and on the banner being the container's first child.
        OnlineResult screen = Robolectric.buildActivity(OnlineResult.class).setup().get();
        LinearLayout container = (LinearLayout) screen.findViewById(R.id.banner_container);
        assertEquals(View.GONE, container.getChildAt(0).getVisibility());
    }

    @Test
    public void filledAdMobInterstitialIsShownOnceLoaded() {
        MobileAds.fill = true;
        OnlineResult screen = Robolectric.buildActivity(OnlineResult.class).setup().get();
        // With AdMob filling, banner_2 stays and card3 stays hidden; after the load answer the
        // screen shows the interstitial, and InterstitialAd.Ad.c clears loaded, so a() reads false
        // below.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.banner_2).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.card3).getVisibility());
        wait(3);
        assertTrue(logged("AdMob Int---", "Loaded"));
        // Shown: it is no longer ready.
        assertFalse(screen.interstitialAd.a.a());
    }

    @Test
    public void backPressShowsAReadyInterstitialAndFinishesWhenItClosesElseAtOnce() {
        List<Class<? extends Activity>> screens =
                List.of(SMS.class, SMS_1.class, SMS_2.class, Tutorial.class, OnlineResult.class);
        for (Class<? extends Activity> screen : screens) {
            // First pass, no fill: nothing is ready, so back finishes at once.
            Activity none = Robolectric.buildActivity(screen).setup().get();
            none.onBackPressed();
            assertTrue(screen.getName(), none.isFinishing());

            // Second pass: with both networks filling, setup leaves an ad ready, so back shows it
            // instead of finishing; the close callback is posted by c or h.a, and wait(0) runs it,
            // which finishes the activity.
            MobileAds.fill = true;
            h.fill = true;
            Activity ready = Robolectric.buildActivity(screen).setup().get();
            ready.onBackPressed();
            assertFalse(screen.getName(), ready.isFinishing());
            wait(0);
            assertTrue(screen.getName(), ready.isFinishing());
            // Resets inside the loop so the next screen's first pass again has no ad.
            noFill();
        }
    }

    @Test
    public void aScreenLeftBeforeItsInterstitialLoadsOrFallsBackShowsNoAd() {
        MobileAds.fill = true;
        ActivityController<OnlineResult> online = Robolectric.buildActivity(OnlineResult.class).setup().pause();
        ActivityController<SMS> sms = Robolectric.buildActivity(SMS.class).setup().pause();
        ActivityController<SMS_1> four = Robolectric.buildActivity(SMS_1.class).setup().pause();
        ActivityController<SMS_2> two = Robolectric.buildActivity(SMS_2.class).setup().pause().stop().destroy();
        ActivityController<Tutorial> tutorial = Robolectric.buildActivity(Tutorial.class).setup().pause();
        ActivityController<Notification> notification =
                Robolectric.buildActivity(Notification.class).setup().pause().stop().destroy();
        // Every screen is paused, or fully destroyed, before its answer runs; this runs all tasks
        // due up to eight seconds ahead.
        wait(8);
        // Loaded while away: still ready, not shown.
        assertTrue(online.get().interstitialAd.a.a());
        assertTrue(sms.get().adMobInterstitial.a.a());
        assertTrue(four.get().firstInterstitial.a.a());
        assertTrue(two.get().firstInterstitial.a.a());
        assertTrue(tutorial.get().firstInterstitial.a.a());
        assertTrue(notification.get().interstitialAd.a.a());

        // Second round: AdMob fails and Facebook fills. h.a would set SHOWN on showing, so a state
        // still at LOADED proves the away screen left the ad unshown.
        MobileAds.fill = false;
        h.fill = true;
        online = Robolectric.buildActivity(OnlineResult.class).setup().pause();
        sms = Robolectric.buildActivity(SMS.class).setup().pause().stop().destroy();
        wait(3);
        assertEquals(a_2.a.LOADED, online.get().fbInterstitial.a.d_3.a_4);
        assertEquals(a_2.a.LOADED, sms.get().facebookInterstitial.a.d_3.a_4);
    }
}
