/*
 * Checks that SharedPreferencesManagerImpl keeps the map tooltip flag across instances and reads a
 * value that was written straight to its file.
 */
package com.braririo.app.commons.preferences

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.braririo.core.app.CoreManager
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SharedPreferencesManagerImplTest {

    @Test
    fun theMapTooltipShowsOnceAndTheRatingAnswerIsReadFromTheSameFile() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // CoreManager gets the test application's context before the manager is built.
        CoreManager.contextLambda = { context }
        val preferences = SharedPreferencesManagerImpl()

        assertFalse(preferences.isTooltipMapShown())
        preferences.setTooltipMapShown()
        // A new instance reads true, so the flag lives in the preferences file, not in the object.
        assertTrue(SharedPreferencesManagerImpl().isTooltipMapShown())

        // HomeActivity writes "never rate" straight into PREF_NAME and reads it through the manager.
        context.getSharedPreferences(SharedPreferencesManagerImpl.PREF_NAME, Context.MODE_PRIVATE)
            .edit().putBoolean("neverRate", true).apply()
        // apply updates the in-memory preferences at once, so this read sees true, but only if the
        // manager reads the same PREF_NAME file.
        assertTrue(preferences.get("neverRate", false))
    }
}
