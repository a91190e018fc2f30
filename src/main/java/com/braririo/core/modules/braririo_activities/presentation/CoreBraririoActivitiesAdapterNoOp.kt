package com.braririo.core.modules.braririo_activities.presentation

import android.view.ViewGroup

// Default callback that ignores its arguments
internal object CoreBraririoActivitiesAdapterNoOp : (ViewGroup, List<Any>, List<Int>) -> Unit {
    /**
     * Does nothing, so it can be passed as a callback where no action is needed.
     */
    override fun invoke(parent: ViewGroup, items: List<Any>, positions: List<Int>) {}
}
