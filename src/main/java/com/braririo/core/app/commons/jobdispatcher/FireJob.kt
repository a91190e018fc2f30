/*
 * Builds and schedules recurring FirebaseJobDispatcher jobs for JobService classes, tagging each
 * job with the service's simple class name. All three functions use the same settings: a forever
 * lifetime, an execution window of 0 to 60 seconds, linear default retry and recurring runs. Only
 * schedule lets the caller choose replacement and constraints, and only schedule submits the job.
 */
package com.braririo.core.app.commons.jobdispatcher

import com.braririo.core.app.CoreManager
import com.firebase.jobdispatcher.Constraint
import com.firebase.jobdispatcher.FirebaseJobDispatcher
import com.firebase.jobdispatcher.GooglePlayDriver
import com.firebase.jobdispatcher.Job
import com.firebase.jobdispatcher.JobService
import com.firebase.jobdispatcher.Lifetime
import com.firebase.jobdispatcher.RetryStrategy
import com.firebase.jobdispatcher.Trigger
import java.util.concurrent.TimeUnit

private val periodicity : Int = TimeUnit.SECONDS.toSeconds(0).toInt()

private val toleranceInterval : Int = TimeUnit.SECONDS.toSeconds(60).toInt()

/**
 * This is a getter, so every read builds a new dispatcher from the context CoreManager supplies at
 * that moment. No instance is kept between calls.
 */
private val dispatcher: FirebaseJobDispatcher
    get() = FirebaseJobDispatcher(GooglePlayDriver(CoreManager.contextLambda.invoke()))

/**
 * Uses the receiver's runtime class, so a subclass instance gets a job tagged with the subclass's
 * name. The job is built but not scheduled.
 */
fun <R: JobService> R.getJob(): Job = dispatcher
    .newJobBuilder()
    .setService(this::class.java)
    .setTag(this::class.java.simpleName)
    .setReplaceCurrent(false)
    .setLifetime(Lifetime.FOREVER)
    .setTrigger(Trigger.executionWindow(periodicity, periodicity + toleranceInterval))
    .setRetryStrategy(RetryStrategy.DEFAULT_LINEAR)
    .setRecurring(true)
    .setConstraints(Constraint.ON_UNMETERED_NETWORK)
    .build()


fun <R: JobService> Class<R>.getJob(): Job {
    return dispatcher
        .newJobBuilder()
        .setService(this)
        .setTag(this.simpleName)
        .setReplaceCurrent(false)
        .setLifetime(Lifetime.FOREVER)
        .setTrigger(Trigger.executionWindow(periodicity, periodicity + toleranceInterval))
        .setRetryStrategy(RetryStrategy.DEFAULT_LINEAR)
        .setRecurring(true)
        .setConstraints(Constraint.ON_UNMETERED_NETWORK)
        .build()
}



fun <R: JobService> Class<R>.schedule(replaceCurrent : Boolean = false, constraint: Int = Constraint.ON_UNMETERED_NETWORK): Job {
    // Reads the getter once, so the job is built and scheduled through the same dispatcher.
    val dispatcher = dispatcher
    val job =  dispatcher
        .newJobBuilder()
        .setService(this)
        .setTag(this.simpleName)
        .setReplaceCurrent(replaceCurrent)
        .setLifetime(Lifetime.FOREVER)
        .setTrigger(Trigger.executionWindow(periodicity, periodicity + toleranceInterval))
        .setRetryStrategy(RetryStrategy.DEFAULT_LINEAR)
        .setRecurring(true)
        .setConstraints(constraint)
        .build()

    // mustSchedule throws when scheduling fails. The exception is recorded and the built job is
    // still returned, so the result does not show whether scheduling succeeded.
    try {
        dispatcher.mustSchedule(job)
    } catch (e: Exception) {
        CoreManager.crashlytics.recordException(e)
    }
    return job
}
