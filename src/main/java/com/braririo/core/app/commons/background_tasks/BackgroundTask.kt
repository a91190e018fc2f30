package com.braririo.core.app.commons.background_tasks

/**
 * A unit of work handed to one of the app's executors (see AppExecutors), which runs it off the
 * main thread.
 */
abstract class BackgroundTask : Runnable
