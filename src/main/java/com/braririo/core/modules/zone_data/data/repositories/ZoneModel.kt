/*
 * Room entity and Gson model of a zone, keyed by its absolute url and indexed by language for
 * per-language queries. isValid lets callers check for rows missing their url, name or translated
 * url.
 */
package com.braririo.core.modules.zone_data.data.repositories

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import com.braririo.core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Entity(indices = [Index("language"),Index("url",unique = true)])
class ZoneModel(
    @Expose
    @SerializedName("url")
    @PrimaryKey
    var url:String,
    @Expose
    @SerializedName("name")
    var name:String? = null,
    @Expose
    @SerializedName("urlTranslated")
    var urlTranslated:String? = null,
    @Expose
    @SerializedName("imageSlugZone")
    var imageSlugCity:String? = null,
    @Expose
    var imageSlugCountry:String? = imageSlugCity,
    @Expose
    var language:String? = null): CoreBaseModel(){

    /**
     * True only when url, name and urlTranslated are all non-empty. A null or empty name, for
     * example, makes it false.
     */
    @Ignore
    fun isValid():Boolean{
        return (url.isNotEmpty()
            && !name.isNullOrEmpty()
            && !urlTranslated.isNullOrEmpty())
    }
}
