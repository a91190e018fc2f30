/*
 * Gson model of a zone as returned by the API, including its destination cities. getZone converts
 * it into a ZoneModel for storage.
 */
package com.braririo.core.modules.zone_data.data.api.models

import com.braririo.core.app.commons.coreUrlUtils
import com.braririo.core.app.data.models.CoreBaseModel
import com.braririo.core.modules.cities.data.models.CoreCityModel
import com.braririo.core.modules.zone_data.data.repositories.ZoneModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ZoneResponseModel(
    @Expose
    @SerializedName("zone")
    private val name:String,
    @Expose
    @SerializedName("url")
    private var url:String,
    @Expose
    @SerializedName("urlTranslated")
    private val urlTranslated: String,
    @Expose
    @SerializedName("imageSlugZone")
    private val imageSlugZone:String,
    @Expose
    @SerializedName("destinations")
    val cities: List<CoreCityModel>)
    :CoreBaseModel(){


    /**
     * If the target is "T", the language is "en" and url is "/zone", url becomes "T/en/zone". The
     * field itself is changed, so later calls find the target already present and add no second
     * prefix. An empty url stays empty. imageSlugZone fills both image slugs.
     */
    fun getZone(language:String): ZoneModel{
        if(url.isNotEmpty() && !url.contains(coreUrlUtils.getUrlTarget())){
            url = "${coreUrlUtils.getUrlTarget()}/${language}${url}"
        }

        return ZoneModel(
            url,
            name,
            urlTranslated,
            imageSlugZone,
            imageSlugZone,
            language)
    }


}
