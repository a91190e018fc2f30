/*
 * Read-only face of an event source: subclasses expose their values as a Flow that collectors
 * subscribe to.
 */
package com.braririo.core.newApp.presentation.flows

import kotlinx.coroutines.flow.Flow

abstract class Bus<T> {
    abstract val events: Flow<T>
}
