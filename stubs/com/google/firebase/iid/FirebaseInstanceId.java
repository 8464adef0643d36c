// Stand-in for Firebase's instance id (see FirebaseInstanceIdService). It holds the token in the
// app's preferences; no push server is reachable here, so a fetched token is a fresh random one.
package com.google.firebase.iid;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import java.util.UUID;

public class FirebaseInstanceId {

    private static final FirebaseInstanceId instance = new FirebaseInstanceId();

    /** The app, set by FirebaseInstanceIdService when it starts. */
    static Context app;

    public final Metadata d = new Metadata();

    public static FirebaseInstanceId getInstance() {
        return instance;
    }

    /** The held token, or null. */
    public z e() {
        String token = held().getString("token", null);
        return token == null ? null : new z(token, held().getString("version", null));
    }

    /** Fetches a new token and holds it. */
    public void c() {
        held().edit().putString("token", UUID.randomUUID().toString())
                .putString("version", d.b()).apply();
    }

    /**
     * Needs app, which is set only when FirebaseInstanceIdService starts; the real class takes its
     * context from FirebaseApp instead.
     */
    private static SharedPreferences held() {
        return app.getSharedPreferences("com.google.firebase.iid", Context.MODE_PRIVATE);
    }

    public static class Metadata {

        /** The app's current version, which a held token is checked against. */
        public String b() {
            try {
                return String.valueOf(app.getPackageManager()
                        .getPackageInfo(app.getPackageName(), 0).versionCode);
            } catch (PackageManager.NameNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
