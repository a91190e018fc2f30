// Stand-in for the job dispatcher library's FirebaseJobDispatcher (com.firebase.jobdispatcher),
// written for this project: builds jobs and hands them to its driver, which schedules them with
// WorkManager.
package com.firebase.jobdispatcher;

/**
 * There is no cancel or cancelAll, unlike the library, so a scheduled job can only be replaced
 * through its tag.
 */
public final class FirebaseJobDispatcher {

    public static final int SCHEDULE_RESULT_SUCCESS = 0;
    public static final int SCHEDULE_RESULT_UNKNOWN_ERROR = 1;

    /** Thrown by mustSchedule when the driver could not schedule the job. */
    public static final class ScheduleFailedException extends RuntimeException {
        public ScheduleFailedException(String message) {
            super(message);
        }
    }

    private final GooglePlayDriver driver;

    public FirebaseJobDispatcher(GooglePlayDriver driver) {
        this.driver = driver;
    }

    public Job.Builder newJobBuilder() {
        return new Job.Builder();
    }

    /** Schedules the job; gives SCHEDULE_RESULT_SUCCESS or an error code. */
    public int schedule(Job job) {
        return driver.schedule(job);
    }

    public void mustSchedule(Job job) {
        int result = schedule(job);
        if (result != SCHEDULE_RESULT_SUCCESS) {
            throw new ScheduleFailedException("Scheduling job " + job.getTag() + " failed with code " + result);
        }
    }
}
