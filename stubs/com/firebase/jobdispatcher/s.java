// Stand-in for the job dispatcher's job service (see e): its start runs the job.
package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class s extends Service {

    /** Runs the job; false when no work is left. */
    public abstract boolean a();

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (!a()) {
            stopSelf(startId);
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
