// Part of the job dispatcher stand-in (com.firebase.jobdispatcher), written for this project: the
// WorkManager worker that runs a scheduled job by binding to its JobService and waiting until the
// job is over.
package com.firebase.jobdispatcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class JobServiceWorker extends Worker {

    static final String KEY_SERVICE = "jobdispatcher.service";
    static final String KEY_TAG = "jobdispatcher.tag";

    private static final String TAG = "JobServiceWorker";
    /** WorkManager stops a worker after ten minutes; the job is stopped a little before. */
    private static final long MAX_RUN_MINUTES = 9;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final AtomicReference<JobService> boundService = new AtomicReference<>();
    private JobParameters job;

    public JobServiceWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        final String service = getInputData().getString(KEY_SERVICE);
        final String tag = getInputData().getString(KEY_TAG);
        if (service == null || tag == null) return Result.failure();
        job = new JobParameters() {
            @Override
            public String getTag() {
                return tag;
            }

            @Override
            public String getService() {
                return service;
            }
        };

        final CountDownLatch done = new CountDownLatch(1);
        final AtomicBoolean reschedule = new AtomicBoolean(false);
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                if (!(binder instanceof JobService.LocalBinder)) {
                    Log.e(TAG, service + " did not bind as a JobService");
                    done.countDown();
                    return;
                }
                JobService jobService = ((JobService.LocalBinder) binder).getService();
                boundService.set(jobService);
                try {
                    jobService.start(job, needsReschedule -> {
                        reschedule.set(needsReschedule);
                        done.countDown();
                    });
                } catch (RuntimeException e) {
                    Log.e(TAG, "Job " + tag + " failed", e);
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                reschedule.set(true);
                done.countDown();
            }
        };

        // Binds by class name, so the service needs no intent filter, unlike the library, which
        // reaches it through its execute action.
        Intent intent = new Intent().setComponent(new ComponentName(getApplicationContext(), service));
        if (!getApplicationContext().bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            Log.e(TAG, "Cannot bind " + service + " for job " + tag + " (is it in the manifest?)");
            return Result.failure();
        }
        try {
            if (!done.await(MAX_RUN_MINUTES, TimeUnit.MINUTES)) {
                reschedule.set(stopJob());
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            reschedule.set(true);
        } finally {
            mainHandler.post(() -> getApplicationContext().unbindService(connection));
        }
        return reschedule.get() ? Result.retry() : Result.success();
    }

    @Override
    public void onStopped() {
        super.onStopped();
        stopJob();
    }

    private boolean stopJob() {
        JobService jobService = boundService.get();
        if (jobService == null || job == null) return false;
        if (Looper.myLooper() == Looper.getMainLooper()) return jobService.stop(job);
        AtomicBoolean again = new AtomicBoolean(false);
        CountDownLatch stopped = new CountDownLatch(1);
        mainHandler.post(() -> {
            again.set(jobService.stop(job));
            stopped.countDown();
        });
        try {
            stopped.await(5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return again.get();
    }
}
