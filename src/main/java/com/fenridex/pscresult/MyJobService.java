/*
 * Job body for the dispatched job: a() logs one line and returns false without doing other work.
 */
package com.fenridex.pscresult;

import android.util.Log;

import com.firebase.jobdispatcher.s;

public class MyJobService extends s {

    @Override
    public boolean a() {

        Log.d("MyJobService", "Performing long running task in scheduled job");

        return false;
    }
}
