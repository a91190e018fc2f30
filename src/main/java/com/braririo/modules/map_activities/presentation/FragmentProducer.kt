/*
 * Wraps one Fragment as a no-argument function that always returns it.
 */
package com.braririo.modules.map_activities.presentation

import androidx.fragment.app.Fragment

internal class FragmentProducer(val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
