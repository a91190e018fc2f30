/*
 * Room entity for one zone–city link, keyed by the pair of urls. Its foreign keys point to
 * ZoneModel and CoreCityModel and cascade deletes, so removing a zone or a city also removes its
 * links. Gson reads and writes both urls. The secondary constructor turns relative urls into
 * absolute ones.
 */
package com.braririo.core.modules.zone_city.data.models

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore
import androidx.room.Index
import com.braririo.core.app.data.models.CoreBaseModel
import com.braririo.core.modules.cities.data.models.CoreCityModel
import com.braririo.core.modules.zone_data.data.repositories.ZoneModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Entity(primaryKeys = ["cityUrl","zoneUrl"], foreignKeys = [ForeignKey(entity = ZoneModel::class,parentColumns = ["url"],childColumns = ["zoneUrl"],onDelete = ForeignKey.CASCADE), ForeignKey(entity = CoreCityModel::class,parentColumns = ["url"],childColumns = ["cityUrl"],onDelete = ForeignKey.CASCADE)],
    indices = [Index("cityUrl")]
)
class ZoneCityModel(
    @Expose
    @SerializedName("cityUrl")
    var cityUrl:String,
    @Expose
    @SerializedName("zoneUrl")
    var zoneUrl:String)
    :CoreBaseModel(){

    @Ignore
    constructor(zoneUrl:String,cityUrl:String,language:String):this(
        zoneUrl = zoneUrl,
        cityUrl = cityUrl
    ) {
        var zoneUrlTmp = zoneUrl
        var cityUrlTmp = cityUrl

        if(!zoneUrl.contains("https://www.tours.example/")){
            zoneUrlTmp = "https://www.tours.example/${language}${zoneUrl}"
        }

        if(!cityUrl.contains("https://www.tours.example/")){
            cityUrlTmp = "https://www.tours.example/${language}${cityUrl}"
        }

        // These assignments run after the primary constructor has stored the raw urls, and they
        // overwrite them.
        this.zoneUrl = zoneUrlTmp
        this.cityUrl = cityUrlTmp
    }
}
