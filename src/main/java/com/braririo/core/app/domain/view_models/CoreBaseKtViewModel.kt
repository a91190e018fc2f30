/*
 * Gives subclasses a coroutine scope bound to the view model's life.
 */
package com.braririo.core.app.domain.view_models

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/**
 * Base of the core's view models; [scope] runs coroutines that are cancelled when the view model
 * is cleared.
 */
abstract class CoreBaseKtViewModel : ViewModel() {

    /**
     * Returns viewModelScope, which runs on the main dispatcher unless told otherwise.
     */
    protected val scope: CoroutineScope
        get() = viewModelScope
}
