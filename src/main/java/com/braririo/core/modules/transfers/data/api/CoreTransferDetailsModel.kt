/*
 * Holds the transfer statistics Gson reads from a details response: review counts overall and
 * split into private and shared, the matching ratings as Doubles, and separate punctuality,
 * vehicle and driver scores plus a recommend figure.
 */
package com.braririo.core.modules.transfers.data.api

import com.braririo.core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CoreTransferDetailsModel (
    @SerializedName("advance") @Expose val advance: Int,
    @SerializedName("total_people") @Expose val totalPeople: Int,
    @SerializedName("reviews") @Expose val reviews: Int,
    @SerializedName("reviews_private") @Expose val reviewsPrivate: Int,
    @SerializedName("reviews_shared") @Expose val reviews_shared: Int,
    @SerializedName("rating") @Expose val rating: Double,
    @SerializedName("rating_private") @Expose val ratingPrivate: Double,
    @SerializedName("rating_shared") @Expose val ratingShared: Double,
    @SerializedName("punctuality_rating") @Expose val punctualityRating: Double,
    @SerializedName("vehicle_rating") @Expose val vehicleRating: Double,
    @SerializedName("driver_rating") @Expose val driverRating: Double,
    @SerializedName("recommend") @Expose val recommend: Double

) : CoreBaseModel()
