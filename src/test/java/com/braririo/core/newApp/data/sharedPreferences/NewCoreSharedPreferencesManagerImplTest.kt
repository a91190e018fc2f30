/*
 * Checks under Robolectric, with the application context and a plain Gson, that an object saved by
 * NewCoreSharedPreferencesManagerImpl comes back equal when read with the key's toPrefKey() form
 * and the object's class.
 */
package com.braririo.core.newApp.data.sharedPreferences

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewCoreSharedPreferencesManagerImplTest {

    /**
     * A data class, so assertEquals compares the fields read back rather than object identity.
     */
    data class Aid(val aid: Long, val cmp: String?)

    @Test
    fun anObjectSavedUnderAKeyIsReadBackUnderTheSameName() = runBlocking {
        val preferences = NewCoreSharedPreferencesManagerImpl(ApplicationProvider.getApplicationContext(), Gson())

        preferences.save(NewCoreSharedPreferencesManager.KEY_AFFILIATE_AID, Aid(1234, "spring"))

        /**
         * runBlocking is needed because first() suspends; it takes only the flow's first value.
         */
        assertEquals(
            Aid(1234, "spring"),
            preferences.get(NewCoreSharedPreferencesManager.KEY_AFFILIATE_AID.toPrefKey(), Aid::class.java).first()
        )
    }
}
