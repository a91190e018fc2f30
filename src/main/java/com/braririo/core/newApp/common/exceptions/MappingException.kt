/*
 * Keeps field and reason as properties, so callers can inspect them without parsing the message.
 */
package com.braririo.core.newApp.common.exceptions

/**
 * A model field that could not be mapped; the field name and the reason are embedded in the
 * message text passed to Exception.
 */
class MappingException(
    val field: String,
    val reason: MappingReason
) : Exception("Mapping error on field $field: ${reason.msg}") {

    /**
     * The reason's msg follows the colon. For example, field "name" with PROPERTY_NULL gives
     * "Mapping error on field name: the property is null".
     */
    enum class MappingReason(val msg: String) {
        PROPERTY_NULL("the property is null"),
        PROPERTY_NOT_FOUND("the property is not found"),
        PROPERTY_EMPTY("the property is empty")
    }
}
