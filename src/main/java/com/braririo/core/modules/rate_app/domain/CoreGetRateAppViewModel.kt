/*
 * Exposes rate-app settings as LiveData from a RateAppRepository; getRateApp() is called once,
 * during construction, and the same LiveData is kept for the view model's lifetime.
 */
package com.braririo.core.modules.rate_app.domain

import androidx.lifecycle.LiveData

import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.app.domain.view_models.CoreBaseKtViewModel
import com.braririo.core.modules.rate_app.data.RateAppRepository
import com.braririo.core.modules.rate_app.data.models.RateAppModel

class CoreGetRateAppViewModel: CoreBaseKtViewModel(){

    private val repository = RateAppRepository()
    val rateApp: LiveData<CoreResource<RateAppModel>> = repository.getRateApp()
}
