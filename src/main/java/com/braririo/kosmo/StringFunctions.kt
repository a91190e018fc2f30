package com.braririo.kosmo

// Function forms of the StringExt extensions, for calls written as removeLastBar(url).

fun removeLastBar(value: String): String = value.removeLastBar()

fun removeFirstAndLastBar(value: String): String = value.removeFirstAndLastBar()

fun getPrefix(value: String): String = value.prefix

@JvmName("getPrefixOf")
fun String.getPrefix(): String = prefix
