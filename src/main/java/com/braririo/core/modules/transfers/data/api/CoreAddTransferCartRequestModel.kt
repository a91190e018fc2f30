/*
 * Request body for adding a transfer to the cart, created through a Builder whose seven properties
 * must each be set before build; Gson serialises the fields under the JSON names shown.
 */
package com.braririo.core.modules.transfers.data.api

import com.braririo.core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlin.properties.Delegates

/**
 * The private constructor leaves Builder as the only way to create an instance.
 */
class CoreAddTransferCartRequestModel private constructor(
    @SerializedName("from") @Expose  val from: Int,
    @SerializedName("to") @Expose  val to: Int,
    @SerializedName("vehicle") @Expose  val vehicle: Int,
    @SerializedName("pax") @Expose  val passengers: Int,
    @SerializedName("date") @Expose  val date: String,
    @SerializedName("time") @Expose  val time: String,
    @SerializedName("currency") @Expose  val currency: String
): CoreBaseModel(){

    class Builder {

        /**
         * Delegates.notNull throws IllegalStateException when a property is read before it is
         * assigned, so build fails if any of the seven was skipped.
         */
        var fromId by Delegates.notNull<Int>()
        var toId by Delegates.notNull<Int>()
        var vehicleId by Delegates.notNull<Int>()
        var passengers by Delegates.notNull<Int>()
        var dateText by Delegates.notNull<String>()
        var timeText by Delegates.notNull<String>()
        var currencyCode by Delegates.notNull<String>()

        fun build() = CoreAddTransferCartRequestModel(
            from = fromId,
            to = toId,
            vehicle = vehicleId,
            passengers = passengers,
            date = dateText,
            time = timeText,
            currency = currencyCode
        )
    }

}
