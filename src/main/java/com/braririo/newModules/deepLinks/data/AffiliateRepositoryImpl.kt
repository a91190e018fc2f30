/*
 * Deep-link affiliate repository that reuses CoreAffiliateAidRepositoryImpl unchanged. It passes
 * in shared preferences and both affiliate models, and exposes the result through the app's
 * AffiliateRepository interface.
 */
package com.braririo.newModules.deepLinks.data

import com.braririo.core.newModules.deepLinks.data.repositories.CoreAffiliateAidRepositoryImpl
import com.braririo.core.newModules.deepLinks.domain.models.AgencyAffiliateDomainModel
import com.braririo.core.newModules.deepLinks.domain.models.MktAffiliateDomainModel
import com.braririo.newApp.data.sharedPreferences.NewSharedPreferencesManager
import com.braririo.newModules.deepLinks.domain.repository.AffiliateRepository

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Marked singleton, but DeepLinkDataModule also builds it by hand, and the scope on that provider
 * is what the AffiliateRepository binding uses.
 */
@Singleton
class AffiliateRepositoryImpl @Inject constructor(

    sharedPreferences:NewSharedPreferencesManager,
    mktAffiliate:MktAffiliateDomainModel,
    agencyAffiliate:AgencyAffiliateDomainModel,

    ):CoreAffiliateAidRepositoryImpl(
    sharedPreferences=sharedPreferences,
    mktAffiliate=mktAffiliate,
    agencyAffiliate=agencyAffiliate,
    ),AffiliateRepository
