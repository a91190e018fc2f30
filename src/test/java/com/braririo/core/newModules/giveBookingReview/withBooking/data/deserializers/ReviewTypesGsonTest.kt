/*
 * Reads and writes a small review object with a Gson that carries the adapters for
 * CoreBookingType, CoreRateType and CorePassengerType. It checks that each enum maps from its API
 * value, whether that value is sent as a number or a string, and is written back in the same API
 * form. Unrecognised or empty input maps to the enum's none value instead of failing.
 */
package com.braririo.core.newModules.giveBookingReview.withBooking.data.deserializers

import com.braririo.core.modules.bookings.provider_messages.data.models.CoreBookingType
import com.braririo.core.newModules.giveBookingReview.withBooking.domain.CorePassengerType
import com.braririo.core.newModules.giveBookingReview.withBooking.domain.CoreRateType
import com.google.gson.GsonBuilder
import org.junit.Assert.assertEquals
import org.junit.Test

class ReviewTypesGsonTest {

    private class Review(
        val type: CoreBookingType?,
        val rate: CoreRateType?,
        val traveller: CorePassengerType?,
    )

    // Registered as CoreManager's Gson registers them.
    private val gson = GsonBuilder()
        .registerTypeAdapter(CoreRateType::class.java, CoreRateTypeDeserializer())
        .registerTypeAdapter(CorePassengerType::class.java, CorePassengerTypeDeserializer())
        .registerTypeAdapter(CoreBookingType::class.java, CoreBookingTypeDeserializer())
        .create()

    @Test
    fun theTypesAreReadAndWrittenByTheirApiValues() {
        /**
         * The rate arrives as the string "4" but is written back as the number 4, so the round
         * trip also fixes the output type.
         */
        val review = gson.fromJson("""{"type":2,"rate":"4","traveller":"famBaby"}""", Review::class.java)

        assertEquals(CoreBookingType.TRANSFER, review.type)
        assertEquals(CoreRateType.VERY_GOOD, review.rate)
        assertEquals(CorePassengerType.FAMILY_YOUNGER_CHILDREN, review.traveller)
        assertEquals("""{"type":2,"rate":4,"traveller":"famBaby"}""", gson.toJson(review))
    }

    @Test
    fun unknownOrEmptyValuesFallBackToTheirNoneValue() {
        // An empty string, an out-of-range number and a text the adapter does not know all take
        // the fallback value rather than null or an exception.
        val review = gson.fromJson("""{"type":"","rate":9,"traveller":"Couple"}""", Review::class.java)

        assertEquals(CoreBookingType.NONE, review.type)
        assertEquals(CoreRateType.NOT_SELECTED, review.rate)
        assertEquals(CorePassengerType.NONE, review.traveller)
    }
}
