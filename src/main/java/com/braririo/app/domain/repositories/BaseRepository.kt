/*
 * Gives every repository the app-wide executors through one protected property.
 */
package com.braririo.app.domain.repositories

import com.braririo.app.commons.executors
import com.braririo.core.app.data.executors.AppExecutors

/**
 * Base of the app's repositories; their bound resources run on the app's executors.
 */
abstract class BaseRepository {
    /**
     * A getter, so each read returns whatever executors holds at that moment.
     */
    protected val appExecutors: AppExecutors
        get() = executors
}
