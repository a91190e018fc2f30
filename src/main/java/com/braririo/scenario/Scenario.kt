/*
 * Lets UI tests reach an object attached to the activity's view tree. buildBridge stores the
 * object on a ScenarioView with a fixed id under the content root, and invoke later runs a lambda
 * on it through a view action. buildBridge must run first, or invoke finds no bridge and skips the
 * lambda.
 */
package com.braririo.scenario

import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.ContentFrameLayout
import androidx.test.espresso.Espresso
import androidx.test.espresso.action.ViewActions
import androidx.test.espresso.matcher.ViewMatchers
import androidx.test.platform.app.InstrumentationRegistry
import androidx.test.uiautomator.UiDevice

class Scenario {
    companion object {

        fun device(): UiDevice = UiDevice.getInstance(InstrumentationRegistry.getInstrumentation())

        internal val guards: MutableMap<String, ScenarioInstruction> = mutableMapOf()

        // Runs the action against the bridge held by the ScenarioView, if one has been set
        @Suppress("UNCHECKED_CAST")
        operator fun <T> invoke(action: (T) -> Unit) {
            // This id must match the one buildBridge assigns to the ScenarioView.
            instruction(2147483574) {
                it.perform(callMethod { view: ScenarioView<*> ->
                    view.bridge?.let { bridge ->
                        action(bridge as T)
                    }
                })
            }
        }

        fun <T> buildBridge(activity: AppCompatActivity, bridge: T) {
            val contentFrameLayout = activity.findViewById<ContentFrameLayout>(android.R.id.content)
            // Assumes the activity's layout is already set and its root is a ViewGroup; otherwise
            // the cast throws.
            val viewRoot = contentFrameLayout.getChildAt(0) as ViewGroup

            // Reusing an existing ScenarioView means repeated calls replace the bridge instead of
            // adding views.
            viewRoot.findViewById<ScenarioView<T>?>(2147483574)?.let { bridgeView ->
                bridgeView.bridge = bridge
            } ?: run {
                viewRoot.addView(ScenarioView<T>(activity).apply {
                    id = 2147483574
                    this.bridge = bridge
                })
            }
        }

        fun back() {
            // Espresso waits for the main thread to be idle before pressing back.
            Espresso.onView(ViewMatchers.isRoot()).perform(ViewActions.pressBack())
        }
    }
}
