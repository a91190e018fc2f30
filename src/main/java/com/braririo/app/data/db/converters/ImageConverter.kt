/*
 * Converts lists of CoreImageModel to JSON text and back with CoreManager's Gson rather than a
 * shared base class.
 */
package com.braririo.app.data.db.converters

import android.text.TextUtils
import androidx.room.TypeConverter
import com.braririo.core.app.CoreManager
import com.braririo.core.app.data.db.converters.image.CoreImageModel
import com.google.gson.reflect.TypeToken

@Deprecated(message = "User CoreImageConverter.kt")
class ImageConverter {

    @TypeConverter
    fun toString(images: List<CoreImageModel>?): String? {
        // Both null and empty lists are stored as null, and toList turns that back into an empty
        // list.
        return if (images.isNullOrEmpty()) null else CoreManager.getGson().toJson(images)
    }


    @TypeConverter
    fun toList(string: String?): List<CoreImageModel> {
        return if (TextUtils.isEmpty(string)) {
            ArrayList()
        } else {
            val type = object : TypeToken<List<CoreImageModel>>() {}.type
            CoreManager.getGson().fromJson(string, type)
        }
    }
}
