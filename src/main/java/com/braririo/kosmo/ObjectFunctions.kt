/*
 * The null checks restate their contracts instead of delegating, because a contract covers only
 * its own function; this way isNotNull(x) still smart-casts x. The others delegate.
 */
package com.braririo.kosmo

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

// Function forms of the ObjectExt extensions, for calls written as isNotNull(value).

@OptIn(ExperimentalContracts::class)
fun isNotNull(value: Any?): Boolean {
    contract { returns(true) implies (value != null) }
    return value != null
}

@OptIn(ExperimentalContracts::class)
fun isNull(value: Any?): Boolean {
    contract { returns(false) implies (value != null) }
    return value == null
}

fun isNotEmptyKosmo(value: Any?): Boolean = value.isNotEmptyKosmo()

fun <T> then(condition: Boolean, value: T): T? = condition.then(value)

/**
 * Inline like the extension, so the block may return from the caller.
 */
inline fun <T> iff(condition: Boolean, block: () -> T): T? = condition.iff(block)
