// Stand-in for the job dispatcher library's JobService (com.firebase.jobdispatcher), written for this
// project: the service a job runs in. JobServiceWorker binds to it (so it must be declared in the
// manifest like any service), calls onStartJob on the main thread, and waits for jobFinished when
// onStartJob said the work goes on in the background.
package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

public abstract class JobService extends Service {

    /** Told once when a started job is over. */
    interface FinishListener {
        void onFinished(boolean needsReschedule);
    }

    final class LocalBinder extends Binder {
        JobService getService() {
            return JobService.this;
        }
    }

    private final IBinder binder = new LocalBinder();
    private final Map<String, FinishListener> running = new HashMap<>();

    /**
     * Starts the job. Returns true when work goes on in the background and jobFinished will be
     * called, false when the job is already done.
     */
    public abstract boolean onStartJob(JobParameters job);

    /** The job is stopped before it finished; returns true to have it run again later. */
    public abstract boolean onStopJob(JobParameters job);

    /** Ends a job that onStartJob left running. */
    public final void jobFinished(JobParameters job, boolean needsReschedule) {
        FinishListener listener;
        synchronized (running) {
            listener = running.remove(job.getTag());
        }
        if (listener != null) listener.onFinished(needsReschedule);
    }

    /**
     * The binder works only in this process, so a service declared in another process fails the
     * worker's LocalBinder check. The library reaches its service across processes.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    void start(JobParameters job, FinishListener listener) {
        synchronized (running) {
            running.put(job.getTag(), listener);
        }
        boolean goesOn;
        try {
            goesOn = onStartJob(job);
        } catch (RuntimeException e) {
            jobFinished(job, true);
            throw e;
        }
        if (!goesOn) jobFinished(job, false);
    }

    /** Stops a job still running; gives whether it should run again. */
    boolean stop(JobParameters job) {
        synchronized (running) {
            if (running.remove(job.getTag()) == null) return false;
        }
        return onStopJob(job);
    }
}
