/*
 * Lets a ViewModel reach its activity and fragment through lambdas set by setActivity and
 * setFragment. Until those are set, the inner getters return null and the protected getters throw
 * on !!.
 */
package com.braririo.kosmo

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

abstract class KosmoViewModel: ViewModel() {

    private var internalActivityGetter: () -> AppCompatActivity? = { null }
    protected var activityGetter: () -> AppCompatActivity = {
        internalActivityGetter()!!
    }

    private var internalFragmentGetter: () -> Fragment? = { null }
    protected var fragmentGetter: () -> Fragment = {
        internalFragmentGetter()!!
    }

    /**
     * Call these before activityGetter or fragmentGetter to avoid the !! failure.
     */
    protected fun hasActivityAttached() = internalActivityGetter() != null
    protected fun hasFragmentAttached() = internalFragmentGetter() != null

    fun setActivity(lambda: () -> AppCompatActivity) {
        internalActivityGetter = lambda
    }

    fun setFragment(lambda: () -> Fragment) {
        internalFragmentGetter = lambda
    }
}
