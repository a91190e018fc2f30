/*
 * Hilt module in the singleton component that provides DetailsBookingCompletedRepository as a
 * single app-wide DetailsBookingCompletedRepositoryImpl. It builds that from the injected
 * AffiliateRepository and the string qualified as "userAgent".
 */
package com.braririo.modules.bookings_details_completed.data

import com.braririo.newModules.deepLinks.domain.repository.AffiliateRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DetailsBookingCompletedModule {
    @Provides
    @Singleton
    fun provideDetailsBookingCompletedRepository(repository: AffiliateRepository, @Named("userAgent") userAgent: String): DetailsBookingCompletedRepository {
        return DetailsBookingCompletedRepositoryImpl(repository, userAgent)
    }
}
