// Stand-in for the job dispatcher library's Constraint (com.firebase.jobdispatcher), written for this
// project: what a job needs before it may run, as flags that GooglePlayDriver turns into WorkManager
// constraints.
package com.firebase.jobdispatcher;

public final class Constraint {
    public static final int ON_UNMETERED_NETWORK = 1;
    public static final int ON_ANY_NETWORK = 1 << 1;
    public static final int DEVICE_CHARGING = 1 << 2;
    public static final int DEVICE_IDLE = 1 << 3;

    private Constraint() {
    }
}
