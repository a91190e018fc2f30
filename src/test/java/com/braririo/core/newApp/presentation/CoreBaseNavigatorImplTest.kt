/*
 * Starts an activity through CoreBaseNavigatorImpl.startActivityWithAnimation from the application
 * context. It then checks, through Robolectric's record of started intents, that the chosen
 * CoreActivityTransitions value travels with the intent as a serializable extra.
 */
package com.braririo.core.newApp.presentation

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.braririo.core.app.presentation.CoreActivityTransitions
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CoreBaseNavigatorImplTest {

    // AbsActivity.KEY_TRANSITION is the key the started screen reads its transition from.
    @Test
    fun theStartedActivityGetsTheTransitionUnderTheKeyAbsActivityReads() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // An empty anonymous subclass, so only the navigator's inherited behaviour runs.
        val navigator = object : CoreBaseNavigatorImpl() {}

        navigator.startActivityWithAnimation(app, Intent(Intent.ACTION_VIEW), CoreActivityTransitions.BROTHER)

        // Robolectric does not launch the activity; nextStartedActivity hands back the intent that
        // was passed to startActivity.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(CoreActivityTransitions.BROTHER, started.getSerializableExtra("KEY_TRANSITION"))
    }
}
