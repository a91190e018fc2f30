package com.braririo.newApp.data.sharedPreferences

import android.content.Context
import com.braririo.core.newApp.data.sharedPreferences.NewCoreSharedPreferencesManager
import com.braririo.core.newApp.data.sharedPreferences.NewCoreSharedPreferencesManagerImpl
import com.google.gson.Gson
import javax.inject.Inject

/**
 * The app's preferences manager: the core manager's store, under the app's contract.
 */
class NewSharedPreferencesManagerImpl @Inject constructor(
    context: Context,
    gson: Gson,
) : NewSharedPreferencesManager,
    NewCoreSharedPreferencesManager by NewCoreSharedPreferencesManagerImpl(context, gson)
