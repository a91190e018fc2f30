package com.braririo.core.app.data.bound_resources

import com.braririo.core.app.data.bound_resources.abs.AbsBoundResourceRetryCallBackground
import com.braririo.core.app.data.executors.AppExecutors
import com.braririo.core.modules.location_activity.data.models.CoreAuthTokenModel
import retrofit2.Call

/**
 * Bound resource to obtain data from API
 * */
abstract class AuthTokenApiBoundResource<ApiTypeModel : Any, ResultTypeModel : Any>(
    appExecutors: AppExecutors,
    callback: CallbackBackground<ResultTypeModel>
) : AbsBoundResourceRetryCallBackground<ApiTypeModel, ResultTypeModel>(appExecutors, callback) {

    private var authBound: AuthTokenBoundResource<ResultTypeModel>? = null

    /**
     * This is set only in the token success callback, so getApiCall must not run before the token
     * arrives, or the lateinit access throws.
     */
    private lateinit var authToken: CoreAuthTokenModel

    protected abstract fun getApiCall(authToken: String): Call<ApiTypeModel>

    override fun getApiCall(): Call<ApiTypeModel> {
        return getApiCall("Bearer ${authToken.token}")
    }

    /**
     * The token request is started before super.setup(). fetchFromNetwork runs only once a token
     * is delivered, and a token failure calls onFetchFailed and posts an unknown error instead.
     */
    override fun setup() {
        authBound = AuthTokenBoundResource(
            appExecutors,
            {
                authToken = it
                fetchFromNetwork()
            },
            {
                onFetchFailed()
                onUnknownError()
            }
        )
        authBound?.callAuthToken()

        super.setup()
    }

    /**
     * Left empty because the fetch is started from the token callback, not by the base execution.
     */
    override fun executeBoundResource() {}

    protected open fun sendTrackEvent(it: ResultTypeModel?) {
    }
}
