package com.braririo.core.app.commons.logger

import timber.log.Timber

/**
 * The debug tree the logger plants: it prints to Logcat under the tag each call gives.
 */
class CustomLogTree : Timber.DebugTree()
