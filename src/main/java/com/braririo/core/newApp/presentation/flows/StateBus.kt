/*
 * Holds a current value, starting at the constructor argument; new collectors first receive the
 * latest value, then each later change.
 */
package com.braririo.core.newApp.presentation.flows

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@Deprecated("")
class StateBus<T>(initialStateValue: T) : Bus<T>() {
    val _events = MutableStateFlow(initialStateValue)
    override val events: StateFlow<T> = _events.asStateFlow()

    val value get() = this.events.value

    /**
     * StateFlow ignores a value equal to the current one, so collectors never see duplicates.
     */
    fun emit(state: T) {
        _events.value = state
    }

    /**
     * On a MutableStateFlow this never suspends and returns true.
     */
    fun tryEmit(event: T) = _events.tryEmit(event)
}
