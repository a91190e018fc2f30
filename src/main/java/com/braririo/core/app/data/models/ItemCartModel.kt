/*
 * Cart item reference serialized with only its itemId.
 */
package com.braririo.core.app.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ItemCartModel(
    @Expose
    @SerializedName("itemId")
    val itemId: String
) : CoreBaseModel()
