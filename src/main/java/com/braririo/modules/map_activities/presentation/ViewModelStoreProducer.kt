/*
 * Turns a lazy ViewModelStoreOwner producer into a producer of that owner's ViewModelStore.
 */
package com.braririo.modules.map_activities.presentation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    /**
     * The owner is fetched on each call, not once at construction.
     */
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
