/*
 * Delivers messages and token refreshes to the app's Firebase services by starting them directly
 * with the intent actions those services handle, then reads back their log lines. The job path is
 * followed by hand: the started service that a message produces is looked up, then run as
 * MyJobService.
 */
package com.fenridex.pscresult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Message of the newest entry under tag; get(-1) throws IndexOutOfBoundsException when nothing
     * was logged there.
     */
    private static String lastLog(String tag) {
        return ShadowLog.getLogsForTag(tag).get(ShadowLog.getLogsForTag(tag).size() - 1).msg;
    }

    /**
     * Builds a fresh service for each message and starts it once; the action marks the intent as a
     * messaging event.
     */
    private void deliver(Intent message) {
        Robolectric.buildService(MyFirebaseMessagingService.class,
                message.setAction("com.google.firebase.MESSAGING_EVENT")).create().startCommand(0, 1);
    }

    @Test
    public void messageWithDataDispatchesTheJobThatMyJobServiceRuns() {
        // The intent's extras make up the message: from gives the sender line, and score ends up
        // in the logged data payload.
        deliver(new Intent().putExtra("from", "sender").putExtra("score", "5"));
        assertEquals("From: sender", ShadowLog.getLogsForTag("MyFirebaseMsgService").get(0).msg);
        assertEquals("Message data payload: {score=5}", lastLog("MyFirebaseMsgService"));

        // The dispatched job arrives as a started service; resolveService proves the manifest
        // declares it, and starting it runs the job.
        Intent job = shadowOf(app).getNextStartedService();
        assertEquals(MyJobService.class.getName(), job.getComponent().getClassName());
        assertNotNull(app.getPackageManager().resolveService(job, 0));
        Robolectric.buildService(MyJobService.class, job).create().startCommand(0, 1);
        assertEquals("Performing long running task in scheduled job", lastLog("MyJobService"));
    }

    @Test
    public void messageWithoutDataDispatchesNothingAndLogsItsNotificationBody() {
        deliver(new Intent().putExtra("from", "sender").putExtra("gcm.notification.body", "Hello"));
        // No data payload, so no job is started and only the notification body is logged.
        assertNull(shadowOf(app).getNextStartedService());
        assertEquals("Message Notification Body: Hello", lastLog("MyFirebaseMsgService"));
    }

    private String refresh() {
        Robolectric.buildService(MyFirebaseInstanceIDService.class,
                new Intent("com.google.firebase.INSTANCE_ID_EVENT")).create().startCommand(0, 1);
        return FirebaseInstanceId.getInstance().e().a;
    }

    @Test
    public void tokenIsFetchedWhenNoneOrAStaleOneIsHeldAndKeptWhenItFits() {
        // With nothing held yet, the service logs null; a second refresh keeps the value fetched
        // by the first and logs it.
        String first = refresh();
        assertEquals("Refreshed token: null", lastLog("MyFirebaseIIDService"));

        assertEquals(first, refresh());
        assertEquals("Refreshed token: " + first, lastLog("MyFirebaseIIDService"));

        // Raising the package's versionCode makes the held value stale: the refresh still logs the
        // old value but ends up holding a new one.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .versionCode = 2;
        assertNotEquals(first, refresh());
        assertEquals("Refreshed token: " + first, lastLog("MyFirebaseIIDService"));
    }
}
