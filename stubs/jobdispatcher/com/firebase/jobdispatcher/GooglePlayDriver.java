// Stand-in for the job dispatcher library's GooglePlayDriver (com.firebase.jobdispatcher), written for
// this project: instead of Play services it hands each job to WorkManager (androidx.work). A
// recurring job becomes unique periodic work named by its tag (WorkManager runs it at most every 15
// minutes, so a shorter window is stretched to that), any other job unique one-time work delayed by
// its window's start. Constraints, retry strategy and replaceCurrent carry over; JobServiceWorker
// runs the job's service.
package com.firebase.jobdispatcher;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import java.util.concurrent.TimeUnit;

public final class GooglePlayDriver {

    private static final String TAG = "GooglePlayDriver";

    private final Context context;

    public GooglePlayDriver(Context context) {
        this.context = context == null ? null : context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Lifetime is never read. WorkManager keeps work across reboots, so an UNTIL_NEXT_BOOT job
     * outlives a restart, unlike the library.
     */
    int schedule(Job job) {
        if (context == null) {
            Log.e(TAG, "No context to schedule job " + job.getTag());
            return FirebaseJobDispatcher.SCHEDULE_RESULT_UNKNOWN_ERROR;
        }
        WorkManager workManager;
        try {
            workManager = WorkManager.getInstance(context);
        } catch (IllegalStateException e) {
            Log.e(TAG, "WorkManager is not initialised; job " + job.getTag() + " not scheduled", e);
            return FirebaseJobDispatcher.SCHEDULE_RESULT_UNKNOWN_ERROR;
        }
        Data input = new Data.Builder()
                .putString(JobServiceWorker.KEY_SERVICE, job.getService())
                .putString(JobServiceWorker.KEY_TAG, job.getTag())
                .build();
        BackoffPolicy backoffPolicy = job.getRetryStrategy().getPolicy() == RetryStrategy.RETRY_POLICY_LINEAR
                ? BackoffPolicy.LINEAR : BackoffPolicy.EXPONENTIAL;
        // Only the initial backoff carries over; the retry strategy's maximum backoff is not
        // applied, unlike the library.
        long backoffMillis = Math.max(TimeUnit.SECONDS.toMillis(job.getRetryStrategy().getInitialBackoff()),
                WorkRequest.MIN_BACKOFF_MILLIS);

        if (job.isRecurring()) {
            // The period comes from the window end alone; the window start, which sets the flex in
            // the library, is not used.
            long periodMillis = Math.max(TimeUnit.SECONDS.toMillis(job.getTrigger().getWindowEnd()),
                    PeriodicWorkRequest.MIN_PERIODIC_INTERVAL_MILLIS);
            PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(JobServiceWorker.class, periodMillis, TimeUnit.MILLISECONDS)
                    .setInputData(input)
                    .setConstraints(constraints(job.getConstraints()))
                    .setBackoffCriteria(backoffPolicy, backoffMillis, TimeUnit.MILLISECONDS)
                    .addTag(job.getTag())
                    .build();
            workManager.enqueueUniquePeriodicWork(job.getTag(),
                    job.shouldReplaceCurrent() ? ExistingPeriodicWorkPolicy.REPLACE : ExistingPeriodicWorkPolicy.KEEP,
                    request);
        } else {
            OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(JobServiceWorker.class)
                    .setInputData(input)
                    .setConstraints(constraints(job.getConstraints()))
                    .setBackoffCriteria(backoffPolicy, backoffMillis, TimeUnit.MILLISECONDS)
                    .setInitialDelay(job.getTrigger().getWindowStart(), TimeUnit.SECONDS)
                    .addTag(job.getTag())
                    .build();
            workManager.enqueueUniqueWork(job.getTag(),
                    job.shouldReplaceCurrent() ? ExistingWorkPolicy.REPLACE : ExistingWorkPolicy.KEEP,
                    request);
        }
        Log.d(TAG, "Job " + job.getTag() + " handed to WorkManager");
        return FirebaseJobDispatcher.SCHEDULE_RESULT_SUCCESS;
    }

    private static Constraints constraints(int flags) {
        Constraints.Builder builder = new Constraints.Builder();
        if ((flags & Constraint.ON_UNMETERED_NETWORK) != 0) {
            builder.setRequiredNetworkType(NetworkType.UNMETERED);
        } else if ((flags & Constraint.ON_ANY_NETWORK) != 0) {
            builder.setRequiredNetworkType(NetworkType.CONNECTED);
        }
        if ((flags & Constraint.DEVICE_CHARGING) != 0) builder.setRequiresCharging(true);
        if ((flags & Constraint.DEVICE_IDLE) != 0 && Build.VERSION.SDK_INT >= 23) builder.setRequiresDeviceIdle(true);
        return builder.build();
    }
}
