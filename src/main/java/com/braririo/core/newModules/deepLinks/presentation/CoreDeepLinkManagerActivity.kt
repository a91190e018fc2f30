package com.braririo.core.newModules.deepLinks.presentation

import com.braririo.core.app.presentation.activities.DefaultActivity

abstract class CoreDeepLinkManagerActivity: DefaultActivity() {

    /**
     * -1 because this activity declares no layout resource of its own.
     */
    override val activityLayout: Int = -1

    abstract val viewModel: CoreDeepLinkManagerViewModel
}
