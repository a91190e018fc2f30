/*
 * Holds the id and title of the activity linked to a cart item, as read from JSON.
 */
package com.braririo.core.modules.cart.data.api

import com.braririo.core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CoreCartItemActivityModel(
    @SerializedName("id") @Expose val id: Int,
    @SerializedName("title") @Expose val title: String,
) : CoreBaseModel()
