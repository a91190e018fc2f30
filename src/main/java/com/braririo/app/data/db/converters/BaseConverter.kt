/*
 * Gives subclasses GsonManager's Gson, which must be non-null at construction.
 */
package com.braririo.app.data.db.converters

import com.braririo.app.data.GsonManager
import com.google.gson.Gson

open class BaseConverter {
    protected val gson: Gson = GsonManager.gson!!
}
