/*
 * Splits a deep link's query string into key/value pairs, takes the first "aid" or "ag_aid" pair
 * and, if its value parses as a Long, saves one of three affiliate records through the injected
 * repository. A plain "aid" of at least MIN_AFFILIATE_AID becomes the affiliate aid and clears the
 * marketing and agency records. "ag_aid" becomes an agency record and any other "aid" a marketing
 * record, each built with campaign values from the same pairs. Links with no pairs or no aid key
 * are only logged.
 */
package com.braririo.core.newModules.deepLinks.domain.useCases

import android.text.TextUtils
import com.braririo.core.app.CoreManager
import com.braririo.core.newApp.domain.useCases.CoreBaseUseCaseImpl
import com.braririo.core.newModules.deepLinks.domain.models.AffiliateAidDomainModel
import com.braririo.core.newModules.deepLinks.domain.models.AgencyAffiliateDomainModel
import com.braririo.core.newModules.deepLinks.domain.models.MktAffiliateDomainModel
import com.braririo.core.newModules.deepLinks.domain.repositories.CoreAffiliateAidRepository
import com.braririo.core.newModules.deepLinks.presentation.CoreSaveAffiliateAidUseCase
import com.braririo.kosmo.iff
import com.braririo.kosmo.secondOrNull
import org.joda.time.DateTime

abstract class CoreSaveAffiliateAidUseCaseImpl(
    private val repository: CoreAffiliateAidRepository
): CoreBaseUseCaseImpl(), CoreSaveAffiliateAidUseCase {

    companion object {
        /**
         * The threshold is inclusive: aid=1000 counts as an affiliate aid, while aid=999 falls
         * through to the marketing record.
         */
        const val MIN_AFFILIATE_AID: Int = 1000
        const val KEY_AID: String = "aid"
        const val KEY_AGENCY_AID: String = "ag_aid"
        const val KEY_CMP: String = "cmp"
        const val KEY_CMP_INT: String = "cmpInt"

    }

    override fun save(deepLink: String) {
        val params: List<Pair<String, String>>? = buildParams(deepLink)

        //Si hay parametros de deep link
        params?.let {
            //Buscamos el aid
            params.firstOrNull { isAid(it.first) }?.let { aid ->
                //Si tenemos aid nos aseguramos de que es un numero
                if (TextUtils.isDigitsOnly(aid.second) && aid.second.toLongOrNull() != null) {
                    // isDigitsOnly is true for an empty string and for digit strings longer than
                    // Long allows, so the value is also checked to fit a Long.
                    val aidValue: Long = aid.second.toLong()

                    //Comprobamos si el aid es el aid de afiliado
                    if(isAffiliate(Pair(aid.first, aidValue))) {
                        repository.saveAffiliateAid(buildAffiliateAid(aidValue))
                        // An affiliate aid replaces the other two kinds, so both are removed; the
                        // agency and marketing branches leave existing records untouched.
                        repository.removeMktAffiliate()
                        repository.removeAgencyAffiliate()
                    } else if (isAgencyAffiliate(aid.first)) {
                        // Reached only for "ag_aid", because isAffiliate rejects that key whatever
                        // its value, so ag_aid=5000 still lands here.
                        repository.saveAgencyAffiliate(buildAgencyAffiliate(aidValue, params))
                    } else {
                        repository.saveMktAffiliate(buildMktAffiliate(aidValue, params))
                    }

                } else {
                    crash.recordException("DeepLink aid or agAid is not a long")
                }

            } ?: run {
                // Pairs exist, but none uses the aid or ag_aid key.
                sendCrashLog(deepLink)
            }
        } ?: run {
            sendCrashLog(deepLink)
        }

    }

    private fun isAid(value: String) = value.equals(KEY_AID) || value.equals(KEY_AGENCY_AID)

    private fun isAgencyAffiliate(value: String) = value.equals(KEY_AGENCY_AID)

    //Comprobar si es numero y si su tamaño es el minimo de aid
    private fun <A, B> isAffiliate(aid: Pair<A, B>) = aid.second is Long &&
                aid.first != KEY_AGENCY_AID && aid.second as Long >= MIN_AFFILIATE_AID

    private fun sendCrashLog(deepLink: String) {
        CoreManager.crashlytics.log("DeepLink params are empty --> $deepLink")
    }

    private fun buildParams(deepLink: String): List<Pair<String, String>>? {
        val params: MutableList<Pair<String, String>> = mutableListOf()

        // Sin "?" se toma el deep link completo como lista de parametros
        (iff(deepLink.contains("?")) {
            deepLink.substringAfter("?")
        } ?: deepLink).split("&").let { tmpParams ->

            tmpParams.forEach { param: String ->
                iff(param.contains("=")) {
                    // Only the first and last pieces are kept, so "a=b=c" yields ("a","c") and
                    // "k=" yields ("k","").
                    param.split("=").let {
                        Pair(it.first(), it.last())
                    }
                }?.let {
                    params.add(it)
                }
            }
        }

        // Returns null rather than an empty list when no piece contained "=", and save treats that
        // as a link without parameters.
        return params.takeIf { it.isNotEmpty() }
    }

    private fun buildAffiliateAid(affiliateAid: Long): AffiliateAidDomainModel {
        return AffiliateAidDomainModel(
            aid = affiliateAid,
            dateTime = DateTime.now()
        )
    }

    private fun buildMktAffiliate(affiliateAid: Long, params: List<Pair<String, String>>): MktAffiliateDomainModel {
        return MktAffiliateDomainModel(
            aid = affiliateAid,
            cmp = params.secondOrNull(KEY_CMP),
            cmpInt = params.secondOrNull(KEY_CMP_INT)
        )
    }

    private fun buildAgencyAffiliate(affiliateAid: Long, params: List<Pair<String, String>>): AgencyAffiliateDomainModel {
        return AgencyAffiliateDomainModel(
            agAid = affiliateAid,
            cmp = params.secondOrNull(KEY_CMP)
        )
    }


}
