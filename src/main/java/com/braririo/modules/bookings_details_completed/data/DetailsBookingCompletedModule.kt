package com.braririo.modules.bookings_details_completed.data

import com.braririo.newModules.deepLinks.domain.repository.AffiliateRepository
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

@Module
object DetailsBookingCompletedModule {
    @Provides
    @Singleton
    fun provideDetailsBookingCompletedRepository(repository: AffiliateRepository, @Named("userAgent") userAgent: String): DetailsBookingCompletedRepository {
        return DetailsBookingCompletedRepositoryImpl(repository, userAgent)
    }
}
