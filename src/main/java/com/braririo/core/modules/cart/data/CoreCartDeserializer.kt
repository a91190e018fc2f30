/*
 * Turns cart JSON into a CoreCartModel. It first parses the JSON as an OldCartModel with the
 * shared CoreManager.gson, then copies the cart id, pin and an item count into the new model.
 */
package com.braririo.core.modules.cart.data

import com.braririo.core.app.CoreManager
import com.braririo.core.app.data.models.CoreCartModel
import com.braririo.core.app.data.models.OldCartModel
import com.braririo.kosmo.then
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class CoreCartDeserializer : JsonDeserializer<CoreCartModel> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): CoreCartModel {
        // The given context is not used, and parsing targets the OldCartModel type.
        val oldCartModel = CoreManager.gson.fromJson(json, OldCartModel::class.java)

        return oldCartModel.run {
            // When the then call yields null, the Elvis operator falls back to items.size, so
            // three items give a count of 3.
            CoreCartModel(
                cartId = cartId,
                cartPin = cartPin,
                totalItems = items.isEmpty()
                    .then(totalItems)
                    ?: items.size
            )
        }
    }
}
