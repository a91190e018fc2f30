/*
 * Holds the vehicle fields read from the API with Gson. Each field is marked @Expose, so a Gson
 * set to skip unexposed fields still reads and writes it. A field missing from the JSON keeps its
 * default here.
 */
package com.braririo.core.modules.bookings.old_data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The vehicle of a transfer booking: its picture, its description and how many bags and hand bags
 * it takes. A shared transfer takes one of each per passenger instead. Serializable because it
 * travels inside a booking passed between screens.
 */
class TransferVehicleModel : Serializable {
    @Expose @SerializedName("imageUrl")         var imageUrl: String? = null
    @Expose @SerializedName("description")      var description: String? = null
    /**
     * A missing capacity reads as 0, not as unknown.
     */
    @Expose @SerializedName("bagsCapacity")     var bagsCapacity: Int = 0
    @Expose @SerializedName("handbagsCapacity") var handbagsCapacity: Int = 0
    /**
     * When true, the capacities above are read per passenger.
     */
    @Expose @SerializedName("isShareTransfer")  var isShareTransfer: Boolean = false
}
