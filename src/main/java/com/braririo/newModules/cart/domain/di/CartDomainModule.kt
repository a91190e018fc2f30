/*
 * Supplies the cart's initial-URL use case to Dagger by passing an affiliate repository and a URL
 * helper from the graph into GetInitialUrlUseCaseImpl.
 */
package com.braririo.newModules.cart.domain.di

import com.braririo.app.commons.url_utils.UrlUtils
import com.braririo.newModules.cart.domain.useCases.GetInitialUrlUseCaseImpl
import com.braririo.newModules.cart.presentation.useCases.GetInitialUrlUseCase
import com.braririo.newModules.deepLinks.domain.repository.AffiliateRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object CartDomainModule {

    @Provides
    @Singleton
    fun provideGetInitialUrlUseCase(
        affiliateAidRepository: AffiliateRepository,
        urlUtils: UrlUtils
    ): GetInitialUrlUseCase = GetInitialUrlUseCaseImpl(affiliateAidRepository, urlUtils)
}
