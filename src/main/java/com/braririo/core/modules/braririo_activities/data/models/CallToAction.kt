/*
 * Room entity and Gson model for a call to action: a title and URL stored per activity id, which
 * is the primary key, in the call_to_action table.
 */
package com.braririo.core.modules.braririo_activities.data.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.braririo.core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Entity(tableName = "call_to_action")
data class CallToAction(

    @PrimaryKey
    @ColumnInfo(name = "activity_of_click")
    @SerializedName("activityId")
    @Expose
    val activityId: String? = null,

    @ColumnInfo(name = "click_title")
    @SerializedName("title")
    @Expose
    val title: String? = null,

    @ColumnInfo(name = "click_url")
    @SerializedName("url")
    @Expose
    val url: String? = null

) : CoreBaseModel()
