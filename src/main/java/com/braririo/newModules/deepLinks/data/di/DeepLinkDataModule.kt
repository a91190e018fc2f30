/*
 * Hilt module in the singleton component that wires the deep-link affiliate repository. The two
 * affiliate models are built fresh on each request, while the repository that receives them is
 * created once and shared.
 */
package com.braririo.newModules.deepLinks.data.di

import com.braririo.core.newModules.deepLinks.domain.models.AgencyAffiliateDomainModel
import com.braririo.core.newModules.deepLinks.domain.models.MktAffiliateDomainModel
import com.braririo.newApp.data.sharedPreferences.NewSharedPreferencesManager
import com.braririo.newModules.deepLinks.data.AffiliateRepositoryImpl
import com.braririo.newModules.deepLinks.domain.repository.AffiliateRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DeepLinkDataModule {
    /**
     * Unscoped, so every injection point gets a new instance; the same holds for the agency model
     * below.
     */
    @Provides
    fun provideMktAffiliate()= MktAffiliateDomainModel()
    @Provides
    fun provideAgencyAffiliate()= AgencyAffiliateDomainModel()
    /**
     * Singleton scope means the models handed over on first use stay with the one repository for
     * the whole component's life.
     */
    @Provides
    @Singleton
    fun provideRepository(
        sharedPreferences: NewSharedPreferencesManager,
        mktAffiliate:MktAffiliateDomainModel,
        agencyAffiliate:AgencyAffiliateDomainModel
        ): AffiliateRepository {
        return AffiliateRepositoryImpl(sharedPreferences, mktAffiliate, agencyAffiliate)
    }
}
