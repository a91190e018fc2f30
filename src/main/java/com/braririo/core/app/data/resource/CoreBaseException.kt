/*
 * Declares an abstract exception base with a nested abstract unknown-error variant.
 */
package com.braririo.core.app.data.resource

abstract class CoreBaseException(message: String? = null) : Exception(message) {

    abstract class UnknownError(override val message: String?) : CoreBaseException(message)

}
