/*
 * Enumerates error kinds, each paired with a fixed integer code.
 */
package com.braririo.core.newApp.common.exceptions

enum class CodeException(val code: Int) {
    MAPPING_EXCEPTION(0),

    UNKNOW_EXCEPTION(-1),

    API_CALL_EXCEPTION(-2),

    DATABASE_EXCEPTION(-3)
}
