/*
 * getPrefix reads the prefix property, and the spread operator in string passes the format
 * arguments on one by one rather than as a single array.
 */
package com.braririo.kosmo

import android.content.Context

// Function forms of the StringExt extensions, for calls written as removeLastBar(url).

fun removeLastBar(value: String): String = value.removeLastBar()

fun removeFirstAndLastBar(value: String): String = value.removeFirstAndLastBar()

fun getPrefix(value: String): String = value.prefix

@JvmName("getPrefixOf")
fun String.getPrefix(): String = prefix

fun string(context: Context, id: Int, vararg formatArgs: Any?): String = context.string(id, *formatArgs)
