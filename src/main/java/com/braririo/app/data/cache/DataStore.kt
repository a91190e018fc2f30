/*
 * Keyed model storage: get takes the model's class, and put reports success as a Boolean.
 */
package com.braririo.app.data.cache

/**
 * A key-value store of models.
 */
interface DataStore {
    fun put(key: String, model: Any?): Boolean

    fun get(key: String, className: Class<*>): Any?

    fun delete(key: String)

    fun clear()

    fun contains(key: String): Boolean
}
