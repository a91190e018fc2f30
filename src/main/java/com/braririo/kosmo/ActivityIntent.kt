package com.braririo.kosmo

import android.app.Activity
import kotlin.reflect.KClass

/**
 * Data class that will be used internally to open an activity.
 */
data class ActivityIntent<U : Activity>(val clazz: KClass<U>, val parameters: Map<String, Any>)
