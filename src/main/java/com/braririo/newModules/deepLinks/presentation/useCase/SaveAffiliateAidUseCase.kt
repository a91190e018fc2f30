/*
 * App-level name for the core affiliate-aid save use case, adding nothing.
 */
package com.braririo.newModules.deepLinks.presentation.useCase

import com.braririo.core.newModules.deepLinks.presentation.CoreSaveAffiliateAidUseCase

interface SaveAffiliateAidUseCase : CoreSaveAffiliateAidUseCase
