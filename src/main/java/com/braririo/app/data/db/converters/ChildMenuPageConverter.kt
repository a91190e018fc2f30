/*
 * Converts lists of MenuGuidePageModel to and from JSON text with GsonManager's Gson, without
 * extending BaseConverter. Null lists are written as null and read back as empty lists.
 */
package com.braririo.app.data.db.converters

import androidx.room.TypeConverter
import com.braririo.app.data.GsonManager
import com.braririo.modules.guide_pages.domain.models.MenuGuidePageModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ChildMenuPageConverter() {
    /**
     * The !! throws if GsonManager.gson is still null when this converter is created.
     */
    private var gson: Gson = GsonManager.gson!!

    init {
        gson = GsonManager.gson!!
    }

    @TypeConverter
    fun toString(list: List<MenuGuidePageModel>?): String? {
        return  list?.let { gson.toJson(it) }
    }

    @TypeConverter
    fun toList(string: String?): List<MenuGuidePageModel> {
        return if(string != null && string.isNotEmpty()) {
            val type = object: TypeToken<List<MenuGuidePageModel>>(){}.type
            gson.fromJson(string, type)
        } else ArrayList()
    }
}
