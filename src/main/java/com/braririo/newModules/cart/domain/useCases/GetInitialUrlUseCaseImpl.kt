/*
 * Binds the presentation-layer GetInitialUrlUseCase interface to the shared core implementation
 * and adds no logic of its own. Both constructor parameters pass straight to
 * CoreGetInitialUrlUseCaseImpl.
 */
package com.braririo.newModules.cart.domain.useCases

import com.braririo.app.commons.url_utils.UrlUtils
import com.braririo.core.modules.cart.domain.CoreGetInitialUrlUseCaseImpl
import com.braririo.newModules.cart.presentation.useCases.GetInitialUrlUseCase
import com.braririo.newModules.deepLinks.domain.repository.AffiliateRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetInitialUrlUseCaseImpl @Inject constructor(
    affiliateAidRepository: AffiliateRepository,
    urlUtils: UrlUtils

) : GetInitialUrlUseCase, CoreGetInitialUrlUseCaseImpl(affiliateAidRepository, urlUtils)
