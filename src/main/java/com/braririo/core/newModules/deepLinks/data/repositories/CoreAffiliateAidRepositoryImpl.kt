/*
 * Holds three kinds of affiliate data: an aid persisted in preferences under "affiliatedAid", and
 * marketing and agency affiliates kept in the injected model objects. Reads go through flows; the
 * persisted flow maps each stored model to a domain model, while the in-memory flows emit their
 * shared instance once. Preference writes are launched on the IO dispatcher and return at once,
 * whereas in-memory saves and removals change fields in place on objects that other holders may
 * also reference.
 */
package com.braririo.core.newModules.deepLinks.data.repositories

import androidx.datastore.preferences.core.stringPreferencesKey
import com.braririo.core.newApp.data.sharedPreferences.NewCoreSharedPreferencesManager
import com.braririo.core.newApp.data.sharedPreferences.toPrefKey
import com.braririo.core.newModules.deepLinks.data.shared_preferences.CoreAffiliateSpModel
import com.braririo.core.newModules.deepLinks.domain.models.AffiliateAidDomainModel
import com.braririo.core.newModules.deepLinks.domain.models.AgencyAffiliateDomainModel
import com.braririo.core.newModules.deepLinks.domain.models.MktAffiliateDomainModel
import com.braririo.core.newModules.deepLinks.domain.repositories.CoreAffiliateAidRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

open class CoreAffiliateAidRepositoryImpl(
    private val sharedPreferences: NewCoreSharedPreferencesManager,
    private val mktAffiliate: MktAffiliateDomainModel,
    private val agencyAffiliate: AgencyAffiliateDomainModel
) : CoreAffiliateAidRepository {

    companion object {
        const val MAX_DAYS_AFFILIATE: Int = 30
    }

    /**
     * This key, the one in saveAffiliateAid and the one in removeAffiliateAid must name the same
     * string or reads and writes would diverge.
     */
    override val affiliateAidFlow: Flow<AffiliateAidDomainModel> = flow {
        sharedPreferences.get(
            stringPreferencesKey("affiliatedAid"),
            CoreAffiliateSpModel::class.java
        ).collect { emit(it.toDomain()) }
    }

    /**
     * Emits the same mutable instance on each collection, so holders of it also see later in-place
     * changes from saveMktAffiliate or removeMktAffiliate.
     */
    override val mktAffiliateFlow: Flow<MktAffiliateDomainModel> = flow {
        emit(mktAffiliate)
    }

    override val agencyAffiliateFlow: Flow<AgencyAffiliateDomainModel> = flow {
        emit(agencyAffiliate)
    }

    /**
     * Returns before the write finishes, so a read right after may still see the old value.
     */
    override fun saveAffiliateAid(affiliate: AffiliateAidDomainModel) {
        CoroutineScope(Dispatchers.IO).launch {
            sharedPreferences.save("affiliatedAid", affiliate.toSharedPreferencesModel())
        }
    }

    override fun removeAffiliateAid() {
        CoroutineScope(Dispatchers.IO).launch {
            sharedPreferences.remove("affiliatedAid".toPrefKey())
        }
    }

    override fun saveMktAffiliate(it: MktAffiliateDomainModel) {
        with(mktAffiliate) {
            aid = it.aid
            cmp = it.cmp
            cmpInt = it.cmpInt
        }
    }

    override fun removeMktAffiliate() {
        with(mktAffiliate) {
            aid = null
            cmp = null
            cmpInt = null
        }
    }

    override fun saveAgencyAffiliate(it: AgencyAffiliateDomainModel) {
        with(agencyAffiliate) {
            agAid = it.agAid
            cmp = it.cmp
            cmpInt = it.cmpInt
        }
    }

    override fun removeAgencyAffiliate() {
        with(agencyAffiliate) {
            agAid = null
            cmp = null
            cmpInt = null
        }
    }
}
