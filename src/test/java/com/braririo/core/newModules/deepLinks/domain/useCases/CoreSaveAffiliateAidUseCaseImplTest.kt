/*
 * Feeds deep-link URLs to CoreSaveAffiliateAidUseCaseImpl and checks which repository writes and
 * removals it makes, in order. The fake repository turns every call into a short string in one
 * list, so each test compares the exact sequence of calls. Its three flows are empty and emit
 * nothing. A no-op CoreCrash is installed in CoreManager before each test, and the use case is
 * subclassed anonymously and run once per test.
 */
package com.braririo.core.newModules.deepLinks.domain.useCases

import android.app.Application
import com.braririo.core.app.CoreManager
import com.braririo.core.app.data.resource.DataResource
import com.braririo.core.newApp.common.trackErrors.crash.CoreCrash
import com.braririo.core.newModules.deepLinks.domain.models.AffiliateAidDomainModel
import com.braririo.core.newModules.deepLinks.domain.models.AgencyAffiliateDomainModel
import com.braririo.core.newModules.deepLinks.domain.models.MktAffiliateDomainModel
import com.braririo.core.newModules.deepLinks.domain.repositories.CoreAffiliateAidRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CoreSaveAffiliateAidUseCaseImplTest {

    /**
     * JUnit makes a new test instance for every test method, so this list starts empty and holds
     * only that test's calls.
     */
    private val saved = mutableListOf<String>()

    private val repository = object : CoreAffiliateAidRepository {
        override val affiliateAidFlow: Flow<AffiliateAidDomainModel> = emptyFlow()
        override val mktAffiliateFlow: Flow<MktAffiliateDomainModel> = emptyFlow()
        override val agencyAffiliateFlow: Flow<AgencyAffiliateDomainModel> = emptyFlow()
        // Each entry records the values the use case passed in, so a dropped field shows up as a
        // different string or as null.
        override fun saveAffiliateAid(affiliate: AffiliateAidDomainModel) { saved += "aid ${affiliate.aid}" }
        override fun removeAffiliateAid() { saved += "-aid" }
        override fun saveMktAffiliate(it: MktAffiliateDomainModel) { saved += "mkt ${it.aid} ${it.cmp} ${it.cmpInt}" }
        override fun removeMktAffiliate() { saved += "-mkt" }
        override fun saveAgencyAffiliate(it: AgencyAffiliateDomainModel) { saved += "agency ${it.agAid} ${it.cmp} ${it.cmpInt}" }
        override fun removeAgencyAffiliate() { saved += "-agency" }
    }

    @Before
    fun setUp() {
        CoreManager.setupCrash(object : CoreCrash {
            override fun sendMessage(message: String) = Unit
            override fun recordException(message: String) = Unit
            override fun recordException(e: Throwable?) = Unit
            override fun recordException(e: DataResource.Error) = Unit
        })
    }

    /**
     * Returns the shared list itself, not a copy, after a single save call.
     */
    private fun save(deepLink: String): List<String> {
        object : CoreSaveAffiliateAidUseCaseImpl(repository) {}.save(deepLink)
        return saved
    }

    @Test
    fun anAidFrom1000IsTheAffiliateAidAndClearsTheOtherTwo() {
        // aid=1234 is at least 1000, so it is saved as the affiliate aid, and the marketing and
        // agency affiliates are then removed in that order; cmp leaves no trace in the record.
        assertEquals(listOf("aid 1234", "-mkt", "-agency"), save("https://www.tours.example/?cmp=spring&aid=1234"))
    }

    @Test
    fun aSmallerAidIsAMarketingAffiliateWithItsCampaigns() {
        // aid=12 is below 1000, so it becomes a marketing affiliate that keeps both cmp and
        // cmpInt, and no removal follows.
        assertEquals(listOf("mkt 12 spring april"), save("https://www.tours.example/?aid=12&cmp=spring&cmpInt=april"))
    }

    @Test
    fun anAgencyAidKeepsOnlyItsCampaign() {
        // With ag_aid the cmpInt given in the URL is not kept, which the fake records as null.
        assertEquals(listOf("agency 5000 spring null"), save("https://www.tours.example/?ag_aid=5000&cmp=spring&cmpInt=april"))
    }
}
