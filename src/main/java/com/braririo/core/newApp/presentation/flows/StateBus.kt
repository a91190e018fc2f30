package com.braririo.core.newApp.presentation.flows

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@Deprecated("")
class StateBus<T>(initialState: T) : Bus<T>() {
    /**
     * StateFlow keeps only the latest value and skips a value equal to the current one.
     */
    val _events = MutableStateFlow(initialState)
    override val events: StateFlow<T> = _events.asStateFlow()

    val value get() = this.events.value

    fun emit(event: T) {
        _events.value = event
    }

    /**
     * On a StateFlow this never suspends and always succeeds.
     */
    fun tryEmit(event: T) = _events.tryEmit(event)
}
