/*
 * Keeps objects as Gson JSON strings in the PrefsBraririo preferences DataStore. save converts its
 * string key with toPrefKey and writes inside an edit transaction, get decodes each stored
 * snapshot, and remove drops the entry.
 */
package com.braririo.core.newApp.data.sharedPreferences

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map


class NewCoreSharedPreferencesManagerImpl(
    val context: Context,
    val gson: Gson,
) : NewCoreSharedPreferencesManager {

    /**
     * The delegate opens the store lazily on first access, and its scope runs DataStore work on
     * Dispatchers.Default.
     */
    private val Context.dataStore by preferencesDataStore(
        name = "PrefsBraririo",
        scope = CoroutineScope(Dispatchers.Default),
    )

    /**
     * Obtiene el objeto almacenado en las preferencias .
     */
    override suspend fun <T> get(key: Preferences.Key<String>, clazz: Class<T>): Flow<T> = flow {
        val dataStore = context.dataStore
        // This emits again on every change to the store; an absent key gives null here, Gson
        // returns null for it, and nothing is emitted.
        dataStore.data.map { it[key] }.collect { jsonString ->
            val obj = gson.fromJson(jsonString, clazz)
            // Solo se emiten los valores que se han podido deserializar
            if (obj != null) {
                emit(obj)
            }
        }
    }

    /**
     * Elimina el objeto almacenado en las preferencias .
     */
    override suspend fun remove(key: Preferences.Key<String>) {
        val dataStore = context.dataStore

        dataStore.edit { preferences ->
            preferences.remove(key)
        }
    }

    /**
     * Guarda un objeto en las preferencias .
     */
    override suspend fun <T> save(key: String, obj: T) {
        val dataStore = context.dataStore

        dataStore.edit { preferences ->
            val json = gson.toJson(obj)
            // A null obj is stored as the text null, which get later reads back as null and skips.
            preferences[key.toPrefKey()] = json
        }
    }
}
