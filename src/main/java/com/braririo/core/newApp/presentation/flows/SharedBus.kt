/*
 * Broadcasts one-off events with no replay or buffer: emit suspends until current collectors take
 * the event, and events sent with no collectors are lost.
 */
package com.braririo.core.newApp.presentation.flows

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@Deprecated("")
class SharedBus<T> : Bus<T>() {
    private val _events = MutableSharedFlow<T>()
    override val events: SharedFlow<T> = _events.asSharedFlow()

    suspend fun emit(event: T) = _events.emit(event)
}
