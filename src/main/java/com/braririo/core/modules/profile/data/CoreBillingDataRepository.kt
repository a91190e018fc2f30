package com.braririo.core.modules.profile.data

import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.coreApiApp
import com.braririo.core.app.commons.coreDatabase
import com.braririo.core.app.data.bound_resources.ApiDbBoundResourceBackground
import com.braririo.core.app.data.bound_resources.CallbackBackground
import com.braririo.core.app.data.repositories.CoreNewBaseRepositoryImpl
import com.braririo.core.modules.edit_billing.data.CoreBillingDataModel
import com.braririo.core.modules.edit_billing.data.api.CoreBillingDataResponse
import com.braririo.core.modules.edit_billing.data.api.CoreSaveBillingDataRequest
import com.braririo.core.modules.profile.data.api.models.CoreProfileRequest
import com.braririo.core.modules.user.data.models.CoreUserModel
import retrofit2.Call

/**
 * Fetches and saves the user's billing data through the API, authenticating with the email and
 * token, and writes results into the local user record. Each method builds an anonymous
 * ApiDbBoundResourceBackground with the shared executors and the caller's callback. Its overrides
 * supply the API call, the value to persist, the value handed back and the persistence step, and
 * the base class drives the order of those calls.
 */
class CoreBillingDataRepository: CoreNewBaseRepositoryImpl() {

    private val api = coreApiApp
    private val userDao = coreDatabase.userDao

    fun getBillingData(callback: CallbackBackground<CoreUserModel>){
        val executors = CoreManager.executors

        object: ApiDbBoundResourceBackground<CoreBillingDataResponse, CoreUserModel, CoreUserModel>(executors, callback) {
            /**
             * Set in getApiCall and read by the later overrides, so they depend on getApiCall
             * having run first. The !! throws if no user is stored.
             */
            private lateinit var user : CoreUserModel

            override fun getApiCall(): Call<CoreBillingDataResponse> {
                user = userDao.getUserBackground()!!
                return api.getBillingData(CoreProfileRequest(user.email, user.token))
            }

            /**
             * This and transformResultFromApi put the same billing data on the same user instance,
             * so the persisted and returned values are one object.
             */
            override fun processResponseForDb(response: CoreBillingDataResponse): CoreUserModel {
                user.billingData = response.billingData
                return user
            }

            override fun transformResultFromApi(response: CoreBillingDataResponse): CoreUserModel {
                user.billingData = response.billingData
                return user
            }

            override fun saveCallResponse(response: CoreUserModel) {
                // Ignores the argument and updates the captured user, which is that same instance
                // here.
                userDao.update(user)
            }
        }
    }

    fun saveBillingData(user: CoreUserModel, callback: CallbackBackground<CoreBillingDataResponse>){
        val executors = CoreManager.executors

        object: ApiDbBoundResourceBackground<CoreBillingDataResponse, CoreBillingDataModel, CoreBillingDataResponse>(executors, callback) {
            override fun getApiCall(): Call<CoreBillingDataResponse> {
                // Null text fields are sent as empty strings, while billingDataType and
                // documentType are passed unchanged.
                val request = CoreSaveBillingDataRequest(
                    user.email,
                    user.token,
                    user.billingData.billingDataType,
                    user.billingData.billingName ?: "",
                    user.billingData.identification ?: "",
                    user.billingData.documentType,
                    user.billingData.address ?: "",
                    user.billingData.postalCode ?: "",
                    user.billingData.billingCity ?: "",
                    user.billingData.billingCountry ?: ""
                )
                return api.saveFiscalData(request)
            }

            /**
             * saveCallResponse drops this value and updates the caller's user, so the database
             * gets the billing data as submitted, not as returned.
             */
            override fun processResponseForDb(response: CoreBillingDataResponse): CoreBillingDataModel {
                return response.billingData
            }

            /**
             * The caller receives the raw server response.
             */
            override fun transformResultFromApi(response: CoreBillingDataResponse): CoreBillingDataResponse {
                return response
            }

            override fun saveCallResponse(response: CoreBillingDataModel) {
                userDao.update(user)
            }
        }
    }
}
