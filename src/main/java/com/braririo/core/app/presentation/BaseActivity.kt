package com.braririo.core.app.presentation

import com.braririo.core.newApp.presentation.activities.AbsActivity

/**
 * The core's base activity under the name its extensions use.
 */
typealias BaseActivity = AbsActivity
