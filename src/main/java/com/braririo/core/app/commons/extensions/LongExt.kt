package com.braririo.core.app.commons.extensions

/**
 * Reverses the encoding done by toRandomPin
 */
fun Long.toPin(): Long {
    // Integer division drops any remainder, so values that were not produced by toRandomPin still
    // return a result. For example, 1224 gives 1.
    return (this - 7) / 1217
}

fun Int.toPin(): Int {
    return (this - 7) / 1217
}

/**
 * Encodes the value as value * 1217 + 7
 */
fun Int.toRandomPin(): Int {
    // May overflow for values above about Int.MAX_VALUE / 1217, in which case toPin no longer
    // reverses it. For example, 1 gives 1224.
    return (this * 1217) + 7
}

fun Long.toRandomPin(): Long {
    return (this * 1217) + 7
}
