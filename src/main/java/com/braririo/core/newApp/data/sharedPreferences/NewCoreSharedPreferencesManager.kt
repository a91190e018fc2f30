package com.braririo.core.newApp.data.sharedPreferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow

/**
 * Interfaz que define las operaciones sobre las preferencias usando DataStore.
 *
 * Los objetos se guardan y recuperan serializados como JSON.
 *
 */
interface NewCoreSharedPreferencesManager {
    companion object {
        /**
         * Must match the name passed to preferencesDataStore in the implementation, otherwise
         * callers would refer to a different file.
         */
        const val FILE_NAME_SHARED_PREFERENCES = "PrefsBraririo"
        /**
         * Stored as a String key like every other entry, so it can be read with toPrefKey() and
         * get.
         */
        const val KEY_AFFILIATE_AID = "affiliatedAid"
    }

    /**
     * Obtiene el objeto almacenado en las preferencias .
     */
    suspend fun <T> get(key: Preferences.Key<String>, clazz: Class<T>): Flow<T>

    /**
     * Elimina el objeto almacenado en las preferencias .
     */
    suspend fun remove(key: Preferences.Key<String>)

    /**
     * Guarda un objeto en las preferencias .
     */

    suspend fun <T> save(key: String, obj: T)
}
