/*
 * Treats a string as a WorkManager request UUID and returns that work's current state, blocking
 * the calling thread until the lookup finishes.
 */
@file:JvmName("CoreNotificationManagerKt")

package com.braririo.core.modules.booking_notification.domain

import androidx.work.WorkInfo
import androidx.work.WorkManager
import java.util.UUID
import java.util.concurrent.ExecutionException

// Falls back to CANCELLED when the work info can't be read
fun String.state() =
    try {
        // An id that is not a UUID throws in fromString, and an unknown id gives a null WorkInfo
        // whose state access throws; both land in the final catch.
        WorkManager
            .getInstance()
            .getWorkInfoById(UUID.fromString(this))
            .get().state
    } catch (e: ExecutionException) {
        e.printStackTrace()
        WorkInfo.State.CANCELLED
    } catch (e: InterruptedException) {
        e.printStackTrace()
        WorkInfo.State.CANCELLED
    } catch (e: Exception) {
        e.printStackTrace()
        WorkInfo.State.CANCELLED
    }
