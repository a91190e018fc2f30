/*
 * Base fragment that forwards show and hide loading requests to its host activity.
 */
package com.braririo.core.newApp.presentation.fragments

import androidx.fragment.app.Fragment
import com.braririo.core.newApp.presentation.activities.AbsActivity

abstract class NewCoreBaseFragment : Fragment () {

    /**
     * Cast on first use, then cached; the host must be an AbsActivity.
     */
    val baseActivity: AbsActivity by lazy {
        activity as AbsActivity
    }


    fun showLoading() {
        baseActivity.showLoading()
    }

    fun hideLoading() {
        baseActivity.hideLoading()
    }



}
