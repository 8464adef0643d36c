/*
 * On a token refresh, reads e() from the shared FirebaseInstanceId and calls c() when that result
 * is null or its b(d.b()) check is true. It then logs the result's a field as it was read before
 * c() ran, or null.
 */
package com.fenridex.pscresult;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.google.firebase.iid.z;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {

    @Override
    public void onTokenRefresh() {

        // Fetch updated Instance ID token.
        FirebaseInstanceId firebaseInstanceId = FirebaseInstanceId.getInstance();
        z iidToken = firebaseInstanceId.e();
        if (iidToken == null || iidToken.b(firebaseInstanceId.d.b())) {
            firebaseInstanceId.c();
        }

        Log.d("MyFirebaseIIDService", "Refreshed token: " + (iidToken != null ? iidToken.a : null));
    }
}
