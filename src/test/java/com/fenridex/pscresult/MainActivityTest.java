/*
 * Checks that the manifest's launcher intent names MainActivity, then clicks each entry and reads
 * back the intent it started. getNextStartedActivity removes what it returns, so each click is
 * matched with its own expected screen, in order.
 */
package com.fenridex.pscresult;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherEntriesOpenOnlineResultSmsAndTutorial() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // Passing the launch intent makes getIntent return it, as on a start from the launcher.
        Activity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        int[] entries = {R.id.card1, R.id.card2, R.id.tutorial};
        Class<?>[] screens = {OnlineResult.class, SMS.class, Tutorial.class};
        // entries[i] must start screens[i]; the two arrays must stay the same length and order.
        for (int i = 0; i < entries.length; i++) {
            main.findViewById(entries[i]).performClick();
            assertEquals(screens[i].getName(),
                    shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
