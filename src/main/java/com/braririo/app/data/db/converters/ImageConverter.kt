package com.braririo.app.data.db.converters

import android.text.TextUtils
import androidx.room.TypeConverter
import com.braririo.core.app.CoreManager
import com.braririo.modules.braririo_activities.data.models.ImageModel
import com.google.gson.reflect.TypeToken

@Deprecated(message = "User CoreImageConverter.kt")
class ImageConverter {

    @TypeConverter
    fun toString(images: List<ImageModel>?): String? {
        // Both null and empty lists are stored as NULL, and both read back as an empty list.
        return if (images.isNullOrEmpty()) null else CoreManager.getGson().toJson(images)
    }


    @TypeConverter
    fun toList(string: String?): List<ImageModel> {
        // TextUtils.isEmpty covers both null and "", so either yields an empty list.
        return if (TextUtils.isEmpty(string)) {
            ArrayList()
        } else {
            val type = object : TypeToken<List<ImageModel>>() {}.type
            CoreManager.getGson().fromJson(string, type)
        }
    }
}
