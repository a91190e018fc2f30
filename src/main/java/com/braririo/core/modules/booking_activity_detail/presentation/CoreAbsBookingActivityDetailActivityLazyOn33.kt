package com.braririo.core.modules.booking_activity_detail.presentation

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.braririo.kosmo.of

// Define the CoreAbsBookingActivityDetailActivityLazyOn33 class
class CoreAbsBookingActivityDetailActivityLazyOn33(
    private val id: Int,
    private val activity: AppCompatActivity
) : () -> View {

    // Lazy initialization of the view
    override fun invoke(): View {
        // Each call repeats the lookup with the stored id and activity; nothing is cached here, so
        // a caller wanting one lookup must wrap this in lazy.
        return of(id, activity)
    }
}
