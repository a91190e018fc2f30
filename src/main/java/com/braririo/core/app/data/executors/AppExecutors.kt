/*
 * Gives every caller the same three executors for the life of the instance; the constructor
 * parameters let other executors be passed in instead.
 */
package com.braririo.core.app.data.executors

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * The app's thread pools: one thread for the database, a few for network calls, and the main
 * thread for results that touch views or LiveData values.
 */
open class AppExecutors(
    private val diskIO: Executor = Executors.newSingleThreadExecutor(),
    private val networkIO: Executor = Executors.newFixedThreadPool(3),
    private val mainThread: Executor = MainThreadExecutor()
) {

    /**
     * With a single thread, disk tasks run one at a time in the order they were submitted.
     */
    fun diskIO(): Executor = diskIO

    /**
     * At most three network tasks run at once; the rest wait in the queue.
     */
    fun networkIO(): Executor = networkIO

    fun mainThread(): Executor = mainThread

    private class MainThreadExecutor : Executor {
        private val mainThreadHandler = Handler(Looper.getMainLooper())

        /**
         * Always posts, so even a call made on the main thread runs later, not inline.
         */
        override fun execute(command: Runnable) {
            mainThreadHandler.post(command)
        }
    }
}
