/*
 * Holds the per-file attachment limit: 10 × 1024 × 1024 = 10,485,760 bytes.
 */
package com.braririo.core.modules.bookings.provider_messages.domain

/**
 * Limits of the files attached to a message or a review: at most 10 MB each.
 */
class CoreProviderMessageConfig {
    val maxSizeAttachment: Int = 10 * 1024 * 1024
}
