/*
 * Identifies which booking detail to fetch.
 */
package com.braririo.core.modules.booking_activity_detail.data.model

/**
 * Which booking detail to load: the booking's id and pin, and for transfers the random pin that
 * their detail is looked up by.
 */
data class BookingDetailRequestModel(
    val id: Int,
    val pin: Int
) {
    /**
     * It is declared in the body, so equals, hashCode and copy ignore it. It stays 0 unless set.
     */
    var transferRandomPin: Int = 0
}
