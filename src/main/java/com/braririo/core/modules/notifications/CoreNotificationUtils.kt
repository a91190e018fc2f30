/*
 * Shared notification constants: type codes, a deprecated key, and LED durations in milliseconds
 * used by CoreAbsNotificationBuilder.
 */
package com.braririo.core.modules.notifications

interface CoreNotificationUtils {
    companion object {
        /**
         * Its value differs from the factory's "type" key, so data written under one is not found
         * under the other.
         */
        @Deprecated("Use CoreAbsNotificationModelFactory.KEY_NOTIFICATION_TYPE")
        const val KEY_NOTIFICATION_TYPE = "KEY_NOTIFICATION_TYPE"
        const val NOTIFICATION_TYPE_UNKNOWN = -1
        const val NOTIFICATION_TYPE_BOOKINGS = 1
        const val NOTIFICATION_LED_ON = 300
        const val NOTIFICATION_LED_OFF = 1000
    }
}
