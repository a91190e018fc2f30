/*
 * A card that holds only its number, read from and written to JSON under the key number.
 */
package com.braririo.core.modules.user.data.models

import com.braririo.core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A payment card of the user, by its number.
 */
class CoreCardModel : CoreBaseModel() {

    @Expose
    @SerializedName("number")
    var number: String = ""
}
