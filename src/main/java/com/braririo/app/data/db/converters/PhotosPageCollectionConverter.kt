/*
 * Turns a list of photo page collection models into JSON and back with BaseConverter's gson.
 */
package com.braririo.app.data.db.converters

import com.braririo.modules.guide_pages.domain.models.PhotosParentPageCollectionModel
import com.google.gson.reflect.TypeToken

class PhotosPageCollectionConverter : BaseConverter() {

    fun toString(list: List<PhotosParentPageCollectionModel>?): String? {
        return if (list != null) gson.toJson(list) else null
    }

    /**
     * Null or empty text reads back as an empty list, so a stored null returns empty.
     */
    fun toList(string: String?): List<PhotosParentPageCollectionModel> {
        return if (!string.isNullOrEmpty())
            gson.fromJson(string, object : TypeToken<List<PhotosParentPageCollectionModel>>() {}.type)
        else
            mutableListOf()
    }

}
