package com.braririo.core.modules.transfers.presentation

/**
 * Matches keys exactly and case-sensitively; an empty or unknown string falls back to ZONE.
 */
fun String.getTransferIconStyle(): TransferIconStyle {
    TransferIconStyle.values().forEach {
        if (it.key == this) {
            return@getTransferIconStyle it
        }
    }

    return TransferIconStyle.ZONE
}
