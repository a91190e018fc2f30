/*
 * Holds an affiliate aid and its DateTime as Gson-annotated fields, and maps them one-to-one into
 * AffiliateAidDomainModel.
 */
package com.braririo.core.newModules.deepLinks.data.shared_preferences

import com.braririo.core.app.data.models.CoreBaseModel
import com.braririo.core.newModules.deepLinks.domain.models.AffiliateAidDomainModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class CoreAffiliateSpModel(
    @Expose
    @SerializedName("aid")
    val aid: Long,
    @Expose
    @SerializedName("dateTime")
    val dateTime: DateTime,
) : CoreBaseModel() {
    /**
     * Copies both fields unchanged, so a round trip through toSharedPreferencesModel gives back an
     * equal data-class value.
     */
    fun toDomain() = AffiliateAidDomainModel(aid = this.aid, dateTime = this.dateTime)

    companion object {
        const val KEY = "affiliatedAid"
    }
}
