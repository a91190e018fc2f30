/*
 * A JUnit rule that sets the device's three global animation scales to 0 before each test body
 * runs and to 1 after it, by sending settings shell commands through UiDevice. The restore sits in
 * a finally block, so it runs even when the test throws. Both steps are skipped below API 21.
 */
package com.braririo.scenario

import android.os.Build
import androidx.test.platform.app.InstrumentationRegistry
import androidx.test.uiautomator.UiDevice
import org.junit.rules.TestRule
import org.junit.runner.Description
import org.junit.runners.model.Statement

class NoAnimationRule : TestRule {
    override fun apply(base: Statement, description: Description): Statement {
        return object : Statement() {
            override fun evaluate() {
                // The same version check guards the restore, so a disable is always paired with
                // its enable.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    this@NoAnimationRule.changeAnimationConfiguration(false)
                }
                try {
                    base.evaluate()
                } finally {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        this@NoAnimationRule.changeAnimationConfiguration(true)
                    }

                }
            }
        }
    }

    /**
     * Writes "1" when enabled and "0" otherwise to the transition, window and animator scales; the
     * animator line inverts the condition but gives the same mapping.
     */
    private fun changeAnimationConfiguration(enabled: Boolean) {
        val transitionScaleConfiguration = "settings put global transition_animation_scale ${if (enabled) "1" else "0"}"
        UiDevice.getInstance(InstrumentationRegistry.getInstrumentation()).executeShellCommand(transitionScaleConfiguration)

        val windowScaleConfiguration = "settings put global window_animation_scale ${if (enabled) "1" else "0"}"
        UiDevice.getInstance(InstrumentationRegistry.getInstrumentation()).executeShellCommand(windowScaleConfiguration)

        val animatorScaleConfiguration = "settings put global animator_duration_scale ${if (!enabled) "0" else "1"}"
        UiDevice.getInstance(InstrumentationRegistry.getInstrumentation()).executeShellCommand(animatorScaleConfiguration)
    }
}
