// Stand-in for Firebase's message (see FirebaseMessagingService). "from" names the sender, keys
// under "gcm.notification." carry the notification, the other extras are the data.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class d {

    private static final String NOTIFICATION = "gcm.notification.";

    /** The extras as delivered. */
    public final Bundle a;

    d(Bundle a) {
        this.a = a;
    }

    /** The data, empty when the message carries none. */
    public Map<String, String> a() {
        Map<String, String> data = new HashMap<>();
        for (String key : a.keySet()) {
            if (!key.equals("from") && !key.startsWith(NOTIFICATION)) {
                data.put(key, a.getString(key));
            }
        }
        return data;
    }

    /** The notification, or null when the message has none. */
    public Notification b() {
        String body = a.getString(NOTIFICATION + "body");
        return body == null ? null : new Notification(body);
    }

    public static class Notification {

        /** The body. */
        public final String a;

        Notification(String a) {
            this.a = a;
        }
    }
}
