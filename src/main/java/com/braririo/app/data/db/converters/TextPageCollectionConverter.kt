/*
 * Turns a list of text page models into JSON and back with BaseConverter's gson.
 */
package com.braririo.app.data.db.converters

import com.braririo.modules.guide_pages.domain.models.TextPageModel
import com.google.gson.reflect.TypeToken

class TextPageCollectionConverter : BaseConverter() {

    fun toString(list: List<TextPageModel>?): String? {
        return if (list != null) gson.toJson(list) else null
    }

    fun toList(string: String?): List<TextPageModel> {
        // The TypeToken keeps the element type, so Gson builds TextPageModel objects.
        return if (!string.isNullOrEmpty()) gson.fromJson(string, object : TypeToken<List<TextPageModel>>() {}.type)
        else mutableListOf()
    }

}
