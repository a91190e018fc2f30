/*
 * Binds AccommodationInformationAdapter to one accommodation through a holder created by hand,
 * checks the hint and text it shows, then types into the field and reads the model back.
 */
package com.braririo.core.modules.modify_booking.presentation

import android.app.Application
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.braririo.core.R
import com.braririo.core.modules.booking_activity_detail.data.model.AccommodationModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccommodationInformationAdapterTest {

    @Test
    fun whatTheCustomerTypesIsWrittenBackIntoTheBookingsAccommodations() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val hotel = AccommodationModel("Hotel", "Old Inn")
        val adapter = AccommodationInformationAdapter(activity)
        adapter.setData(listOf(hotel))

        // The holder is made and bound directly, with a plain FrameLayout as parent and no
        // RecyclerView.
        val holder = adapter.onCreateViewHolder(FrameLayout(activity), 0)
        adapter.onBindViewHolder(holder, 0)
        // The accommodation's first value becomes the hint, and the second fills the field.
        assertEquals("Hotel", holder.inputAccommodationInformation.hint)
        assertEquals("Old Inn", holder.edtAccommodationInformation.text.toString())

        holder.edtAccommodationInformation.setText("New Inn")
        // The typed text reaches the adapter's model through the field alone, with no save call.
        assertEquals("New Inn", adapter.accommodations[0].value)
    }
}
