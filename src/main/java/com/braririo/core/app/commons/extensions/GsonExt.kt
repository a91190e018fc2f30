/*
 * Serializes any object to JSON through CoreManager's shared Gson instance.
 */
package com.braririo.core.app.commons.extensions

import com.braririo.core.app.CoreManager

private fun Any.printJson(): String {
    return CoreManager.gson.toJson(this)
}
