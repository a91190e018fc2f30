package com.braririo.core.app.data.db.converters

import com.braririo.core.app.CoreManager
import com.google.gson.Gson

//////////////////////////////////////////////
// Base converter
//
// If u need create a new type converter, while should
// inherit from this class, this class is an abstract class
//
//////////////////////////////////////////////

abstract class CoreBaseConverter<T> {

    /**
     * Every converter shares the one Gson instance from CoreManager, so its serialization settings
     * apply to all stored lists.
     */
    protected val gson: Gson = CoreManager.gson
}
