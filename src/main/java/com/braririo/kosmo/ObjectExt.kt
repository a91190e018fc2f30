/*
 * Null and emptiness checks and conditional-value helpers for any value. The function forms carry
 * contracts, so Kotlin smart-casts the receiver to non-null after a check; the property forms have
 * no contracts. The @JvmName annotations stop each function from clashing on the JVM with the
 * property of the same name.
 */
package com.braririo.kosmo

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

@OptIn(ExperimentalContracts::class)
fun Any?.isNotNull(): Boolean {
    contract { returns(true) implies (this@isNotNull != null) }
    return this != null
}

val Any?.isNotNull: Boolean @JvmName("isNotNullProperty") get() = this != null

@OptIn(ExperimentalContracts::class)
fun Any?.isNull(): Boolean {
    contract { returns(false) implies (this@isNull != null) }
    return this == null
}

val Any?.isNull: Boolean @JvmName("isNullProperty") get() = this == null

/**
 * A null, an empty text and an empty collection, map or array all count as empty.
 */
fun Any?.isNotEmptyKosmo(): Boolean = when (this) {
    // Everything else counts as not empty, including 0, false and an empty IntArray, which is not
    // an Array<*>.
    null -> false
    is CharSequence -> isNotEmpty()
    is Collection<*> -> isNotEmpty()
    is Map<*, *> -> isNotEmpty()
    is Array<*> -> isNotEmpty()
    else -> true
}

val Any?.isNotEmptyKosmo: Boolean @JvmName("isNotEmptyKosmoProperty") get() = isNotEmptyKosmo()

/**
 * The value when the condition holds, null otherwise: `cond.then(a) ?: b`.
 */
infix fun <T> Boolean.then(value: T): T? = if (this) value else null

/**
 * This overload is not inline, unlike iff, so its block cannot return from the enclosing function.
 */
fun <T> Boolean.then(block: () -> T): T? = if (this) block() else null

/**
 * The block's result when the condition holds, null otherwise.
 */
inline fun <T> Boolean.iff(block: () -> T): T? = if (this) block() else null

/**
 * The value itself, or the block's result when it is null: `cond.iff { a }.elze { b }`.
 */
inline fun <T> T?.elze(block: () -> T): T = this ?: block()
