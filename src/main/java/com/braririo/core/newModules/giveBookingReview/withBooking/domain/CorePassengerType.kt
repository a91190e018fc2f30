/*
 * Lists the traveller categories, each paired with the short string code held in value.
 */
package com.braririo.core.newModules.giveBookingReview.withBooking.domain

enum class CorePassengerType(val value: String) {
    NONE(""),
    ALONE("solo"),
    COUPLE("couple"),
    FRIENDS("friends"),
    FAMILY_YOUNGER_CHILDREN("famBaby"),
    FAMILY_OLDER_CHILDREN("famTeena"),
}
