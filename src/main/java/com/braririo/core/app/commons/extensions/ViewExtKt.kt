/*
 * Registers a permanent observer on API response LiveData, posting registration to the main thread
 * where LiveData accepts observers.
 */
package com.braririo.core.app.commons.extensions

import androidx.lifecycle.LiveData
import com.braririo.core.app.CoreManager.Companion.executors
import com.braririo.core.app.data.api.responses.ApiResponse

fun <T> LiveData<ApiResponse<T>>.backObserve(observer: (ApiResponse<T>) -> Unit) {
    executors.mainThread().execute {
        observeForever {
            observer(it)
        }
    }
}
