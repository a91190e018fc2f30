/*
 * Lets scenario steps act on screen views through Espresso. instruction finds the view by id and
 * hands the resulting interaction to a ScenarioInstruction, which can perform on it a ViewAction
 * such as the one callMethod builds. Because ScenarioInstruction is a fun interface, a step can be
 * written as a lambda.
 */
package com.braririo.scenario

import android.view.View
import androidx.test.espresso.Espresso
import androidx.test.espresso.UiController
import androidx.test.espresso.ViewAction
import androidx.test.espresso.ViewInteraction
import androidx.test.espresso.matcher.ViewMatchers
import org.hamcrest.Matcher

/**
 * A step of a scenario, run against the view it targets.
 */
fun interface ScenarioInstruction {
    fun run(view: ViewInteraction)
}

/**
 * Runs the instruction against the view with the given id.
 */
fun instruction(id: Int, instruction: ScenarioInstruction) {
    instruction.run(Espresso.onView(ViewMatchers.withId(id)))
}

/**
 * An action that calls [method] on the view it is performed on, which must be a [V].
 */
inline fun <reified V : View> callMethod(crossinline method: (V) -> Unit): ViewAction = object : ViewAction {
    // Espresso checks this matcher before perform runs, so the cast to V in perform only ever
    // meets a V or a subtype. Reified V keeps that class available at run time.
    override fun getConstraints(): Matcher<View> = ViewMatchers.isAssignableFrom(V::class.java)

    override fun getDescription(): String = "call a method of ${V::class.java.simpleName}"

    override fun perform(uiController: UiController, view: View) {
        method(view as V)
    }
}
