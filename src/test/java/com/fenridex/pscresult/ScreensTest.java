/*
 * Robolectric checks of each screen's own views. Clicks go through performClick, and the intent
 * each one starts is read back from the shadow's started-activity queue, one per click. Both ad
 * flags are off by default, so the banner slots fail during setup and the book6 cards that replace
 * them become visible; several assertions depend on that default and on setup having run the
 * posted answers.
 */
package com.fenridex.pscresult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Pops the oldest unread started intent; it is null when none is left.
     */
    private static Intent started(Activity screen) {
        return shadowOf(screen).getNextStartedActivity();
    }

    /**
     * Returns what the click started; a listener that starts nothing gives null, and the caller's
     * next call on it throws a NullPointerException.
     */
    private static Intent click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        return started(screen);
    }

    @Test
    public void onlineResultCardsOpenTheServersAndHiddenBook6ShowsOnceTheBannerFails() {
        ActivityController<OnlineResult> controller = Robolectric.buildActivity(OnlineResult.class);
        OnlineResult screen = controller.create().get();
        // Checked right after create, before the posted banner answer has run; the swap is
        // asserted only after the rest of the lifecycle.
        assertEquals(View.GONE, screen.findViewById(R.id.card3).getVisibility());
        controller.start().resume().visible();

        Intent first = click(screen, R.id.card1);
        assertEquals(Web.class.getName(), first.getComponent().getClassName());
        assertEquals("http://dperesult.teletalk.com.bd/dpe.php", first.getStringExtra("url"));
        Intent second = click(screen, R.id.card2);
        assertEquals(Web.class.getName(), second.getComponent().getClassName());
        assertEquals("http://202.51.191.190:5839", second.getStringExtra("url"));

        // The banner answered 'no fill' while the screen came up: card3 takes its place.
        assertEquals(View.GONE, screen.findViewById(R.id.banner_2).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.card3).getVisibility());
        Intent third = click(screen, R.id.card3);
        // card3 starts a view intent for book6 rather than opening Web.
        assertEquals(Intent.ACTION_VIEW, third.getAction());
        assertEquals("https://links.developer.example/book6", third.getDataString());
    }

    @Test
    public void smsCardsOpenTheTwoWaysAndBook6OnceTheSecondBannerFails() {
        SMS screen = Robolectric.buildActivity(SMS.class).setup().get();

        assertEquals(SMS_1.class.getName(), click(screen, R.id.card1).getComponent().getClassName());
        assertEquals(SMS_2.class.getName(), click(screen, R.id.card2).getComponent().getClassName());
        // With no fill both banners end hidden, and card3 is shown in their place.
        assertEquals(View.GONE, screen.findViewById(R.id.banner_1).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.banner_2).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.card3).getVisibility());
        assertEquals("https://app-links.example/book6", click(screen, R.id.card3).getDataString());
    }

    /**
     * Fills fields[i] with texts[i], clicks the send button and checks for an SMS compose intent
     * to the expected smsto address; texts needs at least as many entries as fields.
     */
    private static Intent send(Activity screen, int button, int[] fields, String... texts) {
        for (int i = 0; i < fields.length; i++) {
            ((EditText) screen.findViewById(fields[i])).setText(texts[i]);
        }
        Intent sms = click(screen, button);
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:16222", sms.getDataString());
        return sms;
    }

    @Test
    public void smsScreensJoinTheTrimmedFieldsIntoTheMessageTo16222() {
        Activity four = Robolectric.buildActivity(SMS_1.class).setup().get();
        int[] fourFields = {R.id.editText1, R.id.editText2, R.id.editText3, R.id.editText4};
        // Worked example: ' A ', '', 'B', 'C ' trim to 'A', '', 'B', 'C' and are joined with
        // single spaces; the empty field still adds its separator, hence the double space in 'A  B
        // C'.
        assertEquals("A  B C", send(four, R.id.button4, fourFields, " A ", "", "B", "C ")
                .getStringExtra("sms_body"));

        Activity two = Robolectric.buildActivity(SMS_2.class).setup().get();
        int[] twoFields = {R.id.editText1, R.id.editText2};
        // Two fields: 'X ' and ' Y' trim and join to 'X Y'.
        assertEquals("X Y", send(two, R.id.button, twoFields, "X ", " Y").getStringExtra("sms_body"));
    }

    @Test
    public void notificationShowsItsExtrasAndTheButtonOnlyWithButtonText() {
        // Each extra feeds one view: head and body fill the text views, button_text labels visit,
        // and button_url is what a click opens with a view intent.
        Intent message = new Intent(RuntimeEnvironment.getApplication(), Notification.class)
                .putExtra("head", "Head").putExtra("body", "Body")
                .putExtra("button_text", "Visit").putExtra("button_url", "https://links.developer.example/n");
        Activity screen = Robolectric.buildActivity(Notification.class, message).setup().get();
        assertEquals("Head", ((TextView) screen.findViewById(R.id.head)).getText().toString());
        assertEquals("Body", ((TextView) screen.findViewById(R.id.body)).getText().toString());
        Button visit = (Button) screen.findViewById(R.id.visit);
        assertEquals("Visit", visit.getText().toString());
        assertEquals("https://links.developer.example/n", click(screen, R.id.visit).getDataString());

        // Without button_text the visit button is hidden, even though button_url is still present.
        message.removeExtra("button_text");
        screen = Robolectric.buildActivity(Notification.class, message).setup().get();
        assertEquals(View.GONE, screen.findViewById(R.id.visit).getVisibility());
    }

    @Test
    public void webLoadsItsUrlInItsOwnView() {
        Intent page = new Intent(RuntimeEnvironment.getApplication(), Web.class)
                .putExtra("url", "https://links.developer.example/page");
        Activity screen = Robolectric.buildActivity(Web.class, page).setup().get();
        WebView view = (WebView) screen.findViewById(R.id.webView);
        // The shadow records the last URL passed to loadUrl and the client that was set, so the
        // checks need no network.
        assertEquals("https://links.developer.example/page", shadowOf(view).getLastLoadedUrl());
        assertTrue(view.getSettings().getJavaScriptEnabled());
        assertTrue(shadowOf(view).getWebViewClient() != null);
    }

    @Test
    public void tutorialOpensWithItsTitle() {
        Activity screen = Robolectric.buildActivity(Tutorial.class).setup().get();
        // Compared with the string resource itself, so editing that text needs no change here.
        assertEquals(screen.getString(R.string.tutorial_button_text), screen.getTitle().toString());
    }
}
