/*
 * Map lookups that check containsKey first, returning null or the given default for absent keys.
 */
package com.braririo.core.app.commons.extensions

fun <K, V> Map<K, V>.getOrNull(key: K): V? {
    return if (containsKey(key)) this[key] else null
}

fun <K, V> Map<K, V>.getOrDefaultCustom(key: K, defaultValue: V): V {
    return if (containsKey(key)) this.getValue(key) else defaultValue
}
