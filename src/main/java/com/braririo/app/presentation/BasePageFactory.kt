/*
 * Holds the fragments given to the constructor, in order, and returns them as pages.
 */
package com.braririo.app.presentation

import com.braririo.core.app.presentation.fragments.CoreBaseFragment

import java.util.ArrayList

abstract class BasePageFactory<Fragment : CoreBaseFragment>(vararg fragments: Fragment) {

    private val viewPages: MutableList<Fragment> = ArrayList()

    init {

        viewPages.addAll(fragments)
    }

    /**
     * Returns the backing list itself, not a copy.
     */
    fun build(): List<Fragment> {

        return viewPages
    }
}
