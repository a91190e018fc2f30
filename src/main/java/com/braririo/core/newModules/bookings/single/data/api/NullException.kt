/*
 * Its message appends " cannot be null" to the given field name, so NullException("token") reads
 * "token cannot be null".
 */
package com.braririo.core.newModules.bookings.single.data.api

class NullException(
    message: String
) : Exception("$message cannot be null")
