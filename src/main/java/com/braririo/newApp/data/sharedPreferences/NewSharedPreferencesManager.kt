/*
 * Gives NewCoreSharedPreferencesManager a type in this package, adding no members of its own.
 */
package com.braririo.newApp.data.sharedPreferences

import com.braririo.core.newApp.data.sharedPreferences.NewCoreSharedPreferencesManager

interface NewSharedPreferencesManager : NewCoreSharedPreferencesManager
