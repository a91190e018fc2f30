package com.braririo.app.data.db.converters

import androidx.room.TypeConverter
import com.braririo.core.app.CoreManager
import com.google.gson.reflect.TypeToken
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable

/**
 * Subclasses fix T so that Room sees a concrete type per converter.
 */
open class ListConverter<T>() : BaseConverter() {

    @TypeConverter
    fun toString(list: List<T>?): String? {
        return  list?.let { CoreManager.getGson().toJson(it) }
    }


    @TypeConverter
    fun toList(string: String?): List<T> {
        return if(string != null && string.isNotEmpty()) {
            // The element type is read from the subclass's type argument; without one, T is erased
            // and Gson may build its own default objects instead of T.
            val type = listType() ?: object: TypeToken<List<T>>(){}.type
            CoreManager.getGson().fromJson(string, type)
        } else ArrayList()
    }

    private fun listType(): Type? {
        val superType = javaClass.genericSuperclass as? ParameterizedType ?: return null
        if (superType.rawType != ListConverter::class.java) return null
        val element = superType.actualTypeArguments[0]
        if (element is TypeVariable<*>) return null
        return TypeToken.getParameterized(List::class.java, element).type
    }
}
