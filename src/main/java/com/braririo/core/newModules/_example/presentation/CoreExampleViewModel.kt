/*
 * Declares an abstract ViewModel for the example module, constructed with a CoreExampleUseCase.
 */
package com.braririo.core.newModules._example.presentation

import androidx.lifecycle.ViewModel
import com.braririo.core.newModules._example.domain.CoreExampleUseCase

abstract class CoreExampleViewModel(exampleUseCase: CoreExampleUseCase) : ViewModel()
