/*
 * Contract a view implements to let a click through or drop it.
 */
package com.braririo.app.presentation.views

/**
 * Filters repeated taps: [performClick] tells whether a click should be handled.
 */
interface SingleClick {
    fun performClick(): Boolean
}
