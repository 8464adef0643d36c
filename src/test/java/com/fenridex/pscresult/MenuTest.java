/*
 * Drives each screen's options menu through a RoboMenu: onCreateOptionsMenu fills it, and each
 * selection is judged by the intent the screen starts, popped from the shadow's queue in call
 * order. checkMenu walks the link items, then share, feedback, code, fb with the Facebook app
 * installed, and exit, so one call covers a screen's whole menu. The Facebook package is installed
 * only near the end, because it changes what fb starts.
 */
package com.fenridex.pscresult;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.Menu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    /**
     * The order gives checkMenu's varargs their meaning: links[i] is the expected data string of
     * LINKS[i]. Here fb is checked without the Facebook app installed.
     */
    private static final int[] LINKS = {R.id.more, R.id.group, R.id.subscribe4app, R.id.rate,
            R.id.book6, R.id.offer, R.id.fb, R.id.jsc, R.id.ssc, R.id.hsc, R.id.youtube};

    /**
     * Set by checkMenu before any call to select.
     */
    private Menu menu;

    /**
     * Asserts the item was handled, then pops the next started intent; it is null when the
     * selection started nothing.
     */
    private Intent select(Activity screen, int item) {
        assertTrue(screen.onOptionsItemSelected(menu.findItem(item)));
        return shadowOf(screen).getNextStartedActivity();
    }

    /** Checks every item of the screen's menu; links are the data of LINKS' items, in order. */
    private void checkMenu(Class<? extends Activity> type, String mail, String fbPage,
                                  String... links) {
        Activity screen = Robolectric.buildActivity(type).setup().get();
        menu = new RoboMenu(screen);
        assertTrue(screen.onCreateOptionsMenu(menu));
        for (int i = 0; i < LINKS.length; i++) {
            Intent view = select(screen, LINKS[i]);
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(links[i], view.getDataString());
        }
        // Only the latest toast is read, so this holds only if no link item after the one that
        // shows this toast shows another.
        assertEquals("৫ স্টার রেটিং দিন", ShadowToast.getTextOfLatestToast());

        // Share and feedback start choosers, so the intent to check is the one in EXTRA_INTENT.
        Intent share = select(screen, R.id.share).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("/psc"));
        Intent feedback = select(screen, R.id.feed).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, feedback.getAction());
        assertArrayEquals(new String[]{mail}, feedback.getStringArrayExtra(Intent.EXTRA_EMAIL));

        Intent code = select(screen, R.id.code);
        assertEquals(Web.class.getName(), code.getComponent().getClassName());
        // The code item opens Web with thana_code_url appended to the embedded Docs viewer
        // address.
        assertEquals("http://docs.google.com/gview?embedded=true&url="
                + screen.getString(R.string.thana_code_url), code.getStringExtra("url"));

        // Once com.facebook.katana is installed, fb must start the fbPage URI instead of the web
        // address checked in the loop.
        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        shadowOf(screen.getPackageManager()).installPackage(facebook);
        assertEquals(fbPage, select(screen, R.id.fb).getDataString());

        // Exit must start the home category and finish the screen; its return value is not
        // asserted.
        screen.onOptionsItemSelected(menu.findItem(R.id.exit));
        assertTrue(shadowOf(screen).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void onlineResultMenuItemsStartWhatTheySay() {
        // Arguments: feedback address, the fb URI with the app installed, then one data string per
        // LINKS entry, in that order.
        checkMenu(OnlineResult.class, "contact@developer.example", "fb://page/000000000000000",
                "market://search?q=pub:Example Developer",
                "https://www.facebook.com/groups/000000000000000/",
                "https://links.developer.example/subscribe4app",
                "market://details?id=com.example.pscresult",
                "https://links.developer.example/book6",
                "https://offers.developer.example/offer",
                "https://facebook.com/examplepage",
                "https://links.developer.example/jsc",
                "https://links.developer.example/ssc_result",
                "https://links.developer.example/hsc",
                "https://links.developer.example/youtube");
    }

    @Test
    public void smsMenuItemsStartWhatTheySay() {
        // Mail, Facebook ids, store entries and several links differ from OnlineResult, so each
        // screen's menu is checked with its own values.
        checkMenu(SMS.class, "feedback@example.com", "fb://page/100000000000001",
                "market://search?q=pub:Example Publisher",
                "https://www.facebook.com/groups/100000000000002/",
                "https://links.developer.example/subscribe4app",
                "market://details?id=com.fenridex.pscresult",
                "https://app-links.example/book6",
                "https://offer-links.example/offer",
                "https://facebook.com/examplepage",
                "https://app-links.example/jsc",
                "https://app-links.example/ssc_result",
                "https://app-links.example/exam_hall_background",
                "https://links.developer.example/youtube");
    }
}
