// Stand-in for the job dispatcher library's Trigger (com.firebase.jobdispatcher), written for this
// project: when a job may run, as a window in seconds from the moment it is scheduled.
package com.firebase.jobdispatcher;

public final class Trigger {

    /**
     * The library's executionWindow returns a JobTrigger.ExecutionWindowTrigger, which has the
     * same window getters; this stub returns its own nested type instead.
     */
    public static final class ExecutionWindow {
        private final int windowStart;
        private final int windowEnd;

        private ExecutionWindow(int windowStart, int windowEnd) {
            this.windowStart = windowStart;
            this.windowEnd = windowEnd;
        }

        public int getWindowStart() {
            return windowStart;
        }

        public int getWindowEnd() {
            return windowEnd;
        }
    }

    private Trigger() {
    }

    /** The job may run from windowStart to windowEnd seconds after scheduling. */
    public static ExecutionWindow executionWindow(int windowStart, int windowEnd) {
        if (windowStart < 0 || windowEnd < windowStart) {
            throw new IllegalArgumentException("Bad execution window " + windowStart + ".." + windowEnd);
        }
        return new ExecutionWindow(windowStart, windowEnd);
    }
}
