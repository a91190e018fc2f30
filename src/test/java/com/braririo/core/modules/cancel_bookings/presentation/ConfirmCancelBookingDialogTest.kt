/*
 * Shows the confirm dialog, clicks accept and then cancel, and runs the main looper after each
 * click so that posted work, such as a dismiss, takes effect before the checks.
 */
package com.braririo.core.modules.cancel_bookings.presentation

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import com.braririo.core.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConfirmCancelBookingDialogTest {

    @Test
    fun acceptAsksForTheCancellationAndLeavesTheDialogOpenWhileCancelOnlyClosesIt() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        var accepted = 0
        // The lambda counts accept calls, so a cancel must leave the count at one.
        val dialog = ConfirmCancelBookingDialog(activity) { accepted++ }
        dialog.show()

        dialog.btnAccept.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(1, accepted)
        // Accept does not close the dialog by itself.
        assertTrue(dialog.isShowing())

        dialog.btnCancel.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(1, accepted)
        assertFalse(dialog.isShowing())
    }
}
