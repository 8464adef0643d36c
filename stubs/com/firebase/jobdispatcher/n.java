// Stand-in for the job dispatcher's job (see e).
package com.firebase.jobdispatcher;

public class n {

    final String service;
    final String tag;

    n(a builder) {
        service = builder.a;
        tag = builder.c;
    }

    public static class a {

        /** The class name of the service that runs the job. */
        public String a;

        /** The job's tag. */
        public String c;

        public a(g driver) {
        }

        /** Builds the job. */
        public n j() {
            return new n(this);
        }
    }
}
