/*
 * Each function reads the top-level value of the same name and returns it on every call, without
 * building or caching anything of its own, so every caller gets the same shared instance.
 */
package com.braririo.app.commons

import com.braririo.app.data.api.ApiEndPoint
import com.braririo.app.data.db.AppDatabase
import com.braririo.app.presentation.navigators.Navigator
import com.braririo.core.app.data.executors.AppExecutors

/**
 * Function forms of the values in AppExtensions, for the callers that ask for them this way (kept
 * in their own file, as the JVM getters of those values carry the same names).
 */
fun getApiApp(): ApiEndPoint = apiApp

fun getDatabase(): AppDatabase = database

fun getExecutors(): AppExecutors = executors

fun getNavigator(): Navigator = navigator
