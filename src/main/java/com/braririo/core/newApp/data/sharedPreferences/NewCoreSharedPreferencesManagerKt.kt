/*
 * Turns a string name into the DataStore string key that save, get and remove share.
 */
@file:JvmName("NewCoreSharedPreferencesManagerKt")

package com.braririo.core.newApp.data.sharedPreferences

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

fun String.toPrefKey(): Preferences.Key<String> = stringPreferencesKey(this)
