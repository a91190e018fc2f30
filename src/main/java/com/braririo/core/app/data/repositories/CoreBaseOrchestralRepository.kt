package com.braririo.core.app.data.repositories

import com.braririo.core.app.CoreManager
import com.braririo.core.app.data.api.responses.BaseResponse
import com.braririo.core.app.domain.models.CoreResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * Repositories that chain suspending local and remote steps: orchestrate wraps the steps in a job
 * that the caller runs, and the assert helpers turn a failed answer into an OrchestralException
 * that ends the job with the server's errors.
 */
abstract class CoreBaseOrchestralRepository : CoreNewBaseRepositoryImpl() {

    /**
     * The steps as a job to run later; nothing runs until the job is invoked.
     */
    protected fun <T> orchestrate(block: suspend () -> T): suspend () -> T = block

    /**
     * Runs the job off the main thread and hands its result to the callback on the main thread:
     * success, an error with the server's errors joined, or an unknown error.
     */
    protected fun <T> (suspend () -> T).result(callback: (CoreResource<T>) -> Unit) {
        val job = this
        CoroutineScope(Dispatchers.IO).launch {
            val resource: CoreResource<T> = try {
                CoreResource.success(job())
            } catch (e: OrchestralException) {
                CoreManager.crashlytics.recordException(e)
                CoreResource.error(e.errors.joinToString(separator = ". \n"))
            } catch (e: Exception) {
                CoreManager.crashlytics.recordException(e)
                CoreResource.errorUnknown(e)
            }
            withContext(Dispatchers.Main) { callback(resource) }
        }
    }

    /**
     * A local step (the stored data) and a remote step (the server's) that run side by side once
     * played; each result goes to its own post on the main thread as it comes.
     */
    protected fun <T, V> orchestrateParallel(): ParallelOrchestra<T, V> = ParallelOrchestra()

    protected fun <T, V> ParallelOrchestra<T, V>.setLocalOrchestra(block: suspend () -> T) { localOrchestra = block }

    protected fun <T, V> ParallelOrchestra<T, V>.setLocalPost(post: (CoreResource<T>) -> Unit) { localPost = post }

    protected fun <T, V> ParallelOrchestra<T, V>.setRemoteOrchestra(block: suspend () -> V) { remoteOrchestra = block }

    protected fun <T, V> ParallelOrchestra<T, V>.setRemotePost(post: (CoreResource<V>) -> Unit) { remotePost = post }

    /**
     * Runs both steps; onFinished is called on the main thread after both posts.
     */
    protected fun <T, V> ParallelOrchestra<T, V>.play(onFinished: () -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val local = async { runStep(localOrchestra, localPost) }
            val remote = async { runStep(remoteOrchestra, remotePost) }
            local.await()
            remote.await()
            withContext(Dispatchers.Main) { onFinished() }
        }
    }

    private suspend fun <R> runStep(step: suspend () -> R, post: (CoreResource<R>) -> Unit) {
        val resource: CoreResource<R> = try {
            CoreResource.success(step())
        } catch (e: OrchestralException) {
            CoreManager.crashlytics.recordException(e)
            CoreResource.error(e.errors.joinToString(separator = ". \n"))
        } catch (e: Exception) {
            CoreManager.crashlytics.recordException(e)
            CoreResource.errorUnknown(e)
        }
        withContext(Dispatchers.Main) { post(resource) }
    }

    /**
     * Ends the job when the body carries errors; extra is logged beside them.
     */
    protected fun assertBaseResponse(response: BaseResponse, extra: String = "") {
        if (response.hasErrors()) {
            if (extra.isNotEmpty()) CoreManager.crashlytics.log(extra)
            throw OrchestralException(response.errorList)
        }
    }

    /**
     * The same for a whole answer: ends the job when its body carries errors; a failed answer
     * without a body is left to the caller.
     */
    protected fun assertBaseResponse(response: Response<out BaseResponse>, extra: String = "") {
        response.body()?.let { assertBaseResponse(it, extra) }
    }

    /**
     * Ends the job when the HTTP answer failed, with its status message.
     */
    protected fun assertResponse(response: Response<*>) {
        if (!response.isSuccessful) {
            val error = response.errorBody()?.string()?.takeIf { it.isNotBlank() } ?: response.message()
            throw OrchestralException(listOf(error.ifBlank { "HTTP ${response.code()}" }))
        }
    }

    @JvmName("assertThisResponse")
    protected fun Response<*>.assertResponse() = assertResponse(this)
}
