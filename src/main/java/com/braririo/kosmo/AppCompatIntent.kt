package com.braririo.kosmo

import androidx.appcompat.app.AppCompatActivity
import kotlin.reflect.KClass

/**
 * Data class that will be used internally to open an activity.
 */
data class AppCompatIntent<U : AppCompatActivity>(val clazz: KClass<U>, val parameters: Map<String, Any>)
