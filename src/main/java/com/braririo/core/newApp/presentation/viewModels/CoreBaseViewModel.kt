/*
 * Base ViewModel that gives subclasses the crash tracker and logger and exposes language utilities
 * publicly, all read from CoreManager when the ViewModel is created.
 */
package com.braririo.core.newApp.presentation.viewModels

import androidx.lifecycle.ViewModel
import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.language.CoreLanguageUtils
import com.braririo.core.app.commons.logger.Logger
import com.braririo.core.newApp.common.trackErrors.crash.CoreCrash

open class CoreBaseViewModel: ViewModel() {

    protected val crash: CoreCrash = CoreManager.crash
    val lang: CoreLanguageUtils = CoreManager.languageUtils
    protected val logger: Logger = CoreManager.logger

}
