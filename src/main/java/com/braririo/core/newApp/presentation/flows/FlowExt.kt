/*
 * Lets activities and fragments subscribe to a Bus or a plain Flow: the public collect overloads
 * hand it to a private helper that runs the body for each value in a coroutine launched in the
 * owner's lifecycleScope. The two suspending overloads instead collect in the caller's coroutine
 * and return only when the flow completes.
 */
package com.braririo.core.newApp.presentation.flows

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

private fun <T> CoroutineScope.collectFlow(
    flow: Bus<T>,
    body: suspend (T) -> Unit
) {
    // launchIn returns at once; collection stops when the scope is cancelled, which for
    // lifecycleScope happens when the owner is destroyed.
    flow.events.onEach { body(it) }.launchIn(this)
}

private fun <T> CoroutineScope.collectFlow(
    flow: Flow<T>,
    body: suspend (T) -> Unit
) {
    flow.onEach { body(it) }.launchIn(this)
}

fun <T> AppCompatActivity.collect(flow: Bus<T>, body: suspend (T) -> Unit) {
    lifecycleScope.collectFlow(flow, body)
}

fun <T> AppCompatActivity.collect(flow: Flow<T>, body: suspend (T) -> Unit) {
    lifecycleScope.collectFlow(flow, body)
}

/**
 * For a fragment this follows the fragment's own lifecycle, not its view's.
 */
fun <T> Fragment.collect(flow: Bus<T>, body: suspend (T) -> Unit) {
    lifecycleScope.collectFlow(flow, body)
}

fun <T> Fragment.collect(flow: Flow<T>, body: suspend (T) -> Unit) {
    lifecycleScope.collectFlow(flow, body)
}

suspend inline fun <T> Bus<T>.collect(crossinline body: suspend (T) -> Unit) {
    events.collect { body(it) }
}

suspend inline fun <T> Flow<T>.collect(crossinline body: suspend (T) -> Unit) {
    collect { body(it) }
}
