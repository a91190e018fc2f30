/*
 * Builds a full generic Type, keeping its type arguments, for Gson.
 */
package com.braririo.core.newApp.data.gson

import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

inline fun <reified T> genericType(): Type = object: TypeToken<T>(){}.type
