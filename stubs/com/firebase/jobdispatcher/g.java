// Stand-in for the job dispatcher's driver (see e): it runs a job by starting the service that
// the job names.
package com.firebase.jobdispatcher;

import android.content.Context;
import android.content.Intent;

public class g {

    private final Context context;

    public g(Context context) {
        this.context = context;
    }

    /** Dispatches the job. */
    public void a(n job) {
        context.startService(new Intent("com.firebase.jobdispatcher.ACTION_EXECUTE")
                .setClassName(context, job.service).putExtra("tag", job.tag));
    }
}
