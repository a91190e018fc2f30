/*
 * Domain form of a stored affiliate aid, checked through AidDomainModel and mapped back to
 * CoreAffiliateSpModel for storage.
 */
package com.braririo.core.newModules.deepLinks.domain.models

import com.braririo.core.app.data.models.CoreBaseModel
import com.braririo.core.newModules.deepLinks.data.shared_preferences.CoreAffiliateSpModel
import com.braririo.kosmo.isNotNull
import org.joda.time.DateTime

data class AffiliateAidDomainModel(
    val aid: Long,
    val dateTime: DateTime,
) : CoreBaseModel(), AidDomainModel {
    /**
     * Only aid is checked, so dateTime plays no part in validity.
     */
    override fun areDataValid(): Boolean = aid.isNotNull()

    fun toSharedPreferencesModel() =
        CoreAffiliateSpModel(aid = this.aid, dateTime = this.dateTime)
}
