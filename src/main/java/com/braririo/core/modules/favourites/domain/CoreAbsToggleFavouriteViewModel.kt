/*
 * Gives the favourite screens one toggle call, whatever the item type.
 */
package com.braririo.core.modules.favourites.domain

import androidx.lifecycle.ViewModel

/**
 * Base of the view models that mark and unmark a favourite of type T (an activity or a guide page).
 * Each subclass stores or removes the favourite and flips the model's own flag.
 */
abstract class CoreAbsToggleFavouriteViewModel<T> : ViewModel() {

    /**
     * Takes a nullable item; what happens with null is up to each subclass.
     */
    abstract fun toggle(favourite: T?)
}
