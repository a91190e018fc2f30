package com.braririo.core.app.presentation

import com.braririo.core.app.presentation.fragments.CoreBaseFragment

/**
 * The core's base fragment under the name its screens use.
 */
typealias BaseFragment = CoreBaseFragment
