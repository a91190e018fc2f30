package com.braririo.app.data.cache

import android.content.Context
import android.content.SharedPreferences
import com.braririo.core.app.CoreManager
import java.lang.reflect.Type

/**
 * Values are stored as JSON strings under each key.
 */
class SharedPrefDataStore(context: Context, fileName: String, mode: Int) : DataStore {

    companion object {
        const val PRIVATE_MODE = Context.MODE_PRIVATE
    }

    private val sharedPreferences: SharedPreferences = context.getSharedPreferences(fileName, mode)
    /**
     * One editor is reused for every write; each change is committed at once.
     */
    private val editor: SharedPreferences.Editor = sharedPreferences.edit()

    /**
     * Always returns true, whatever the result of commit.
     */
    override fun put(key: String, model: Any?): Boolean {
        // A null model is written as the JSON text null, not removed.
        val objectAsString = CoreManager.gson.toJson(model)
        editor.putString(key, objectAsString)
        editor.commit()
        return true
    }

    /**
     * Null when the key is missing; otherwise the stored JSON is parsed into className.
     */
    override fun get(key: String, className: Class<*>): Any? =
        sharedPreferences.getString(key, null)?.let { objectAsString ->
            CoreManager.gson.fromJson<Any>(objectAsString, className as Type)
        }

    /**
     * Remove the preference with the specified key
     * @param key of the element
     */
    override fun delete(key: String) {
        editor.remove(key)
        editor.commit()
    }

    /**
     * Delete all elements
     */
    override fun clear() {
        editor.clear()
        editor.commit()
    }

    /**
     * @return Check to see if the key has been mapped.
     */
    override fun contains(key: String) = sharedPreferences.contains(key)
}
