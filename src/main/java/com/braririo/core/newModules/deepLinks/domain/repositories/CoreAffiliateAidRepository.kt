package com.braririo.core.newModules.deepLinks.domain.repositories

import com.braririo.core.newModules.deepLinks.domain.models.AffiliateAidDomainModel
import com.braririo.core.newModules.deepLinks.domain.models.AgencyAffiliateDomainModel
import com.braririo.core.newModules.deepLinks.domain.models.MktAffiliateDomainModel
import kotlinx.coroutines.flow.Flow

/**
 * Holds three separate affiliate records; each kind is exposed as a flow of what is stored, and
 * each can be saved or removed independently.
 */
interface CoreAffiliateAidRepository {
    fun saveAffiliateAid(affiliate: AffiliateAidDomainModel)
    val affiliateAidFlow: Flow<AffiliateAidDomainModel>
    fun removeAffiliateAid()

    fun saveMktAffiliate(it: MktAffiliateDomainModel)
    val mktAffiliateFlow: Flow<MktAffiliateDomainModel>
    fun removeMktAffiliate()

    fun saveAgencyAffiliate(it: AgencyAffiliateDomainModel)
    val agencyAffiliateFlow: Flow<AgencyAffiliateDomainModel>
    fun removeAgencyAffiliate()
}
