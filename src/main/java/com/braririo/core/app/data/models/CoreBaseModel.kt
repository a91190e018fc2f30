package com.braririo.core.app.data.models

import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.coreGson
import java.io.Serializable

/**
 * Base model serialized to JSON; [clone] makes a deep copy through a JSON round trip
 */
abstract class CoreBaseModel : Serializable {
    /**
     * An empty string stands in if Gson returns null, so callers never get null.
     */
    override fun toString(): String = CoreManager.gson.toJson(this) ?: ""
    inline fun <reified T: CoreBaseModel> clone(): T = coreGson.fromJson(toString(), T::class.java)
}
