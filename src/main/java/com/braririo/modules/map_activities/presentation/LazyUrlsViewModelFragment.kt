/*
 * Function object that returns the fragment it was built with, passed to a KosmoViewModel.
 */
package com.braririo.modules.map_activities.presentation

import androidx.fragment.app.Fragment

internal class LazyUrlsViewModelFragment(private val f: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return f
    }
}
