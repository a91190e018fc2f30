package com.braririo.core.app.data.repositories

import com.braririo.core.app.CoreManager
import com.braririo.core.app.data.api.responses.BaseResponse
import com.braririo.core.app.domain.models.CoreResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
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
     * Ends the job when the body carries errors; extra is logged beside them.
     */
    protected fun assertBaseResponse(response: BaseResponse, extra: String = "") {
        if (response.hasErrors()) {
            if (extra.isNotEmpty()) CoreManager.crashlytics.log(extra)
            throw OrchestralException(response.errorList)
        }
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

    protected fun Response<*>.assertResponse() = assertResponse(this)
}
