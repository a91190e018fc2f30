// Stand-in for Anko's doAsyncResult (org.jetbrains.anko), written for this project: runs the task on a
// background thread and hands back its Future, so get() waits for the result (or rethrows its error).
package org.jetbrains.anko

import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

private val backgroundExecutor: ExecutorService = Executors.newCachedThreadPool { runnable ->
    Thread(runnable, "anko-async").apply { isDaemon = true }
}

fun <T, R> T.doAsyncResult(task: T.() -> R): Future<R> =
    backgroundExecutor.submit(Callable { task() })
