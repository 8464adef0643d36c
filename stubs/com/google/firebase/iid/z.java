// Stand-in for Firebase's held token (see FirebaseInstanceId).
package com.google.firebase.iid;

public class z {

    /** The token. */
    public final String a;
    private final String version;

    z(String a, String version) {
        this.a = a;
        this.version = version;
    }

    /** True when the token no longer fits the app at the given version. */
    public boolean b(String appVersion) {
        return !appVersion.equals(version);
    }
}
