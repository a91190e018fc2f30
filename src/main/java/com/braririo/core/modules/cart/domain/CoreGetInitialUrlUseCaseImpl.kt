/*
 * Builds the starting URL of a cart's purchase process and adds affiliate tracking values when a
 * valid affiliate source is cached. On construction, a coroutine on the IO dispatcher collects
 * three repository flows into mutable fields. getInitialUrl reads those fields each time its flow
 * is collected, chooses one source and passes the cart and chosen values to the URL builder.
 */
package com.braririo.core.modules.cart.domain

import com.braririo.core.app.commons.date.isAfterDays
import com.braririo.core.app.commons.url.CoreUrlUtils
import com.braririo.core.app.data.models.CoreCartModel
import com.braririo.core.modules.cart.presentation.CoreGetInitialUrlUseCase
import com.braririo.core.newModules.deepLinks.domain.models.AffiliateAidDomainModel
import com.braririo.core.newModules.deepLinks.domain.models.AgencyAffiliateDomainModel
import com.braririo.core.newModules.deepLinks.domain.models.MktAffiliateDomainModel
import com.braririo.core.newModules.deepLinks.domain.models.isValid
import com.braririo.core.newModules.deepLinks.domain.repositories.CoreAffiliateAidRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

open class CoreGetInitialUrlUseCaseImpl constructor(
	private val affiliateAidRepository: CoreAffiliateAidRepository,
	val urlUtils: CoreUrlUtils
) : CoreGetInitialUrlUseCase {
	
	/**
	 * These three fields are written by the init coroutine and read by getInitialUrl; until a
	 * value arrives they stay null.
	 */
	var mktAffiliate: MktAffiliateDomainModel? = null
	var agencyAffiliate: AgencyAffiliateDomainModel? = null
	var affiliateAid: AffiliateAidDomainModel? = null
	
	
	init {
		// The constructor returns without waiting for this launch, so an early getInitialUrl call
		// can see null fields.
		CoroutineScope(Dispatchers.IO).launch {
			affiliateAidRepository.mktAffiliateFlow.collect {
				mktAffiliate = it
			}
			
			affiliateAidRepository.agencyAffiliateFlow.collect {
				agencyAffiliate = it
			}
			
			affiliateAidRepository.affiliateAidFlow.collect {
				var model: AffiliateAidDomainModel? = it
				
				// Stored affiliate aids expire after 30 days
				if (it.dateTime.isAfterDays(30)) {
					// An expired aid is deleted from the repository and cached as null, so it is
					// never used again.
					affiliateAidRepository.removeAffiliateAid()
					model = null
				}
				
				affiliateAid = model
			}
		}
	}
	
	
	/**
	 * The flow is cold: it reads the fields only when collected, then emits one URL.
	 */
	override fun getInitialUrl(cartData: CoreCartModel): Flow<String> = flow {
		var aid: String? = null
		var agAid: String? = null
		var cmp: String? = null
		var cmpInt: String? = null
		
		// Marketing affiliate takes precedence, then agency affiliate, then plain affiliate aid
		mktAffiliate.takeIf { it.isValid() }?.let {
			aid = it.aid.toString()
			cmp = it.cmp
			cmpInt = it.cmpInt
		} ?: agencyAffiliate?.takeIf { it.isValid() }?.let {
			agAid = it.agAid.toString()
			cmp = it.cmp
			cmpInt = it.cmpInt
		} ?: affiliateAid?.takeIf { it.isValid() }?.let {
			aid = it.aid.toString()
		}
		
		val initialUrl = urlUtils.buildNewInitialUrlPurchaseProcess(
			cartId = cartData.cartId,
			cartPin = cartData.cartPin,
			aid = aid,
			agAid = agAid,
			cmp = cmp,
			cmpInt = cmpInt
		)
		
		emit(initialUrl)
	}
	
}
