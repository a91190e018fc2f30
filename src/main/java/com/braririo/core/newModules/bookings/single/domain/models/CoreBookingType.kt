/*
 * Lists the two kinds of booking: activity and transfer.
 */
package com.braririo.core.newModules.bookings.single.domain.models

enum class CoreBookingType {
    ACTIVITY, TRANSFER
}
