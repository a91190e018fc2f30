package com.braririo.core.newModules.deepLinks.presentation

interface CoreSaveAffiliateAidUseCase {
    /**
     * Takes a raw deep link string and persists its affiliate data.
     */
    fun save(deepLink: String)
}
