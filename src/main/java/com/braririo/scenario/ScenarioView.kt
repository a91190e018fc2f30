/*
 * A generic holder whose bridge stays null until set. GONE keeps it out of layout and drawing.
 */
package com.braririo.scenario

import android.content.Context
import android.view.View

/**
 * An invisible view that holds the bridge a screen hands to its scenario, so that instructions
 * run through Espresso can reach it.
 */
class ScenarioView<T>(context: Context) : View(context) {
    var bridge: T? = null

    init {
        visibility = GONE
    }
}
