// Stand-in for the job dispatcher library's Lifetime (com.firebase.jobdispatcher), written for this
// project: how long a scheduled job is kept.
package com.firebase.jobdispatcher;

public final class Lifetime {
    public static final int UNTIL_NEXT_BOOT = 1;
    /** Kept across reboots (WorkManager keeps every job so). */
    public static final int FOREVER = 2;

    private Lifetime() {
    }
}
