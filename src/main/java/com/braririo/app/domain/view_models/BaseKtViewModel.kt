package com.braririo.app.domain.view_models

import com.braririo.core.app.domain.view_models.CoreBaseKtViewModel

/**
 * Base of the app's view models.
 */
abstract class BaseKtViewModel : CoreBaseKtViewModel()
