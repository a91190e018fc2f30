/*
 * Lists each state a CoreResource can carry; the four ERROR values tell failures apart by cause.
 */
package com.braririo.core.app.domain.models

/**
 * The state of a [CoreResource]: loaded, loading, or failed, with the kind of failure.
 */
enum class Status {
    SUCCESS,
    LOADING,
    ERROR,
    ERROR_UNKNOWN,
    ERROR_NETWORK,
    ERROR_DB
}
