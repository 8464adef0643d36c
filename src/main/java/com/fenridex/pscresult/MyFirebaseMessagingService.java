/*
 * Logs each incoming message's sender. When the message's a() has a size above zero, it builds a
 * job naming MyJobService with the tag "my-job-tag" and hands it to dispatcher.a.a. The body from
 * b() is logged only when b() is non-null.
 */
package com.fenridex.pscresult;

import android.util.Log;

import com.firebase.jobdispatcher.e;
import com.firebase.jobdispatcher.g;
import com.firebase.jobdispatcher.n;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.d;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(d remoteMessage) {
        Log.d("MyFirebaseMsgService", "From: " + remoteMessage.a.getString("from"));

        if(remoteMessage.a().size() > 0){ Log.d("MyFirebaseMsgService", "Message data payload: " + remoteMessage.a());

            // A fresh dispatcher and builder are made for every message with data, so each such
            // message submits its own job.
            e dispatcher = new e(new g(this));

            n.a jobBuilder = new n.a(dispatcher.b);
            jobBuilder.a = MyJobService.class.getName();
            jobBuilder.c = "my-job-tag";
            n job = jobBuilder.j();

            dispatcher.a.a(job);
        }

        if(remoteMessage.b()!=null){
            Log.d("MyFirebaseMsgService",
                    "Message Notification Body: " +remoteMessage.b().a);
        }
    }
}
