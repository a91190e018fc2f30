/*
 * Declares access to one stored auth token: observed as LiveData, awaited in a coroutine, read as
 * a plain property, or replaced through insertToken.
 */
package com.braririo.core.modules.auth.data.db

import androidx.lifecycle.LiveData
import com.braririo.core.modules.location_activity.data.models.CoreAuthTokenModel

interface CoreAuthTokenDao {

    val authToken: LiveData<CoreAuthTokenModel?>

    fun insertToken(authToken: CoreAuthTokenModel?)

    suspend fun getAuthTokenSuspend(): CoreAuthTokenModel?

    val authTokenBackground: CoreAuthTokenModel?
}
