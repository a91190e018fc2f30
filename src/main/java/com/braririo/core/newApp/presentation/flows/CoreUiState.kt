/*
 * Models a load as one of four states: not started, loading, success carrying the data, or error
 * carrying the throwable.
 */
package com.braririo.core.newApp.presentation.flows

/**
 * Because MODEL is covariant, the Nothing-typed states fit wherever any CoreUiState<MODEL> is
 * expected.
 */
sealed class CoreUiState<out MODEL> {
    object NotStarted : CoreUiState<Nothing>()
    object Loading : CoreUiState<Nothing>()
    data class Success<MODEL>(val data: MODEL) : CoreUiState<MODEL>()
    data class Error(val error: Throwable) : CoreUiState<Nothing>()
}
