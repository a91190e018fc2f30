/*
 * Keeps a StateBus of the current auth token in step with the token stored through the DAO.
 * Construction starts a coroutine on Dispatchers.IO that collects the DAO's token flow. A null or
 * expired token triggers an API call: a non-null result is inserted through the DAO, and the
 * result is emitted on the bus whether or not it is null. Any other stored token is emitted
 * unchanged.
 */
package com.braririo.core.newModules.auth.data.repositories

import com.braririo.core.app.commons.date.CoreDateUtilsImpl
import com.braririo.core.app.data.bound_resources.AuthTokenBoundResource
import com.braririo.core.app.data.repositories.CoreNewBaseRepositoryImpl
import com.braririo.core.modules.location_activity.data.api.CoreAuthTokenRequestModel
import com.braririo.core.modules.location_activity.data.models.CoreAuthTokenModel
import com.braririo.core.newApp.data.api.NewCoreApiAuth
import com.braririo.core.newApp.presentation.flows.StateBus
import com.braririo.core.newModules.auth.data.db.NewCoreAuthTokenDao
import com.braririo.kosmo.isNotNull
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import java.io.IOException

open class NewCoreAuthRepositoryImpl(
    val apiAuth: NewCoreApiAuth,
    val authTokenDao: NewCoreAuthTokenDao
): CoreNewBaseRepositoryImpl(), NewCoreAuthTokenRepository {

    /**
     * Starts at null and must be declared above init, because initializers run in textual order
     * and the launched coroutine emits to it.
     */
    override val authToken = StateBus<CoreAuthTokenModel?>(null)

    init {
        // Publishes the stored token, fetching a new one when it is missing or expired
        CoroutineScope(context = Dispatchers.IO).launch {
            authTokenDao.getAuthTokenFlow().collect {
                when {
                    shouldFetchAuthToken(it) -> callGetAuthTokenApiAndSaveIt()
                    else -> authToken.emit(it)
                }
            }
        }
    }

    private suspend fun callGetAuthTokenApiAndSaveIt() {
        getAuthTokenApi()
            .collect {
                it?.let { model ->
                    authTokenDao.insertToken(model)
                }

                authToken.emit(it)
            }
    }

    private suspend fun getAuthTokenApi(): Flow<CoreAuthTokenModel?> = flow {
        // An IOException becomes a single null emission and ends the flow; other exceptions are
        // not caught here.
        val response = try { apiAuth.getAuthTokenAsync(buildAuthTokenRequest()) } catch (e: IOException) { emit(null); return@flow }

        when {
            // Emits the body only for a successful response with a non-null body; any other
            // response emits null.
            response.isSuccessful && response.body().isNotNull() -> emit(response.body()!!)
            else -> emit(null)
        }
    }

    private fun buildAuthTokenRequest(): CoreAuthTokenRequestModel {
        return CoreAuthTokenRequestModel(
            AuthTokenBoundResource.PARAM_1,
            AuthTokenBoundResource.PARAM_2
        )
    }

    /**
     * A token counts as expired when CoreDateUtilsImpl reports that its expiresIn lies before now.
     */
    private fun shouldFetchAuthToken(it: CoreAuthTokenModel?): Boolean =
        it == null || CoreDateUtilsImpl().isBeforeNow(it.expiresIn)

}
