/*
 * Holds small collection helpers for replacing equal elements, positional and keyed lookup, and
 * numeric sums.
 */
@file:JvmName("ListExtKt")

package com.braririo.kosmo

fun <E> Iterable<E>.replace(old: E, new: E): List<E> {
    // Every element equal to old is replaced, not just the first one.
    return map { element ->
        if (element == old) {
            new
        } else {
            element
        }
    }
}

fun <T: Any, R> List<T>?.takeIfNotEmpty(block: (List<T>) -> R): R? {
    return takeIf { it.isNotEmptyKosmo() }?.let { block(it) }
}

/**
 * With duplicate keys, the first matching pair wins, and a missing key gives null.
 */
fun List<Pair<String, String>>.secondOrNull(key: String) = firstOrNull {
    it.first == key
}?.second

/**
 * Reads index 1, so [a, b, c] gives b and a one-element list gives null.
 */
fun <T> Iterable<T>.secondOrNull(): T? {
    return when (this) {
        is List -> this.getOrNull(1)
        else -> this.elementAtOrNull(1)
    }
}

fun List<Int>.total(): Int {
    // An empty list gives 0.
    var total = 0
    forEach {
        total += it
    }
    return total
}

@JvmName("total_2")
fun List<Double>.total(): Double {
    var total = 0.0
    forEach {
        total += it
    }
    return total
}
