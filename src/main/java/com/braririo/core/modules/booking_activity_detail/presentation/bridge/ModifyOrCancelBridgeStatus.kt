/*
 * Names the two outcomes the modify-or-cancel page reports, each with the exact string the page
 * sends.
 */
package com.braririo.core.modules.booking_activity_detail.presentation.bridge

/**
 * What the modify-or-cancel web page reports back; its value travels as the "KEY_MODIFY_OR_CANCEL"
 * result extra to the booking detail screens.
 */
enum class ModifyOrCancelBridgeStatus(val value: String) {
    MODIFY("modify"),
    CANCEL("cancel")
}
