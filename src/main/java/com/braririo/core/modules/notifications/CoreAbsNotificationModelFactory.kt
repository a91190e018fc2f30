/*
 * Base for factories that turn an incoming string map into a CoreNotificationModel; subclasses
 * implement build() and can use isValid(), getType(), importanceDefault and the mutable channelId.
 */
package com.braririo.core.modules.notifications

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.braririo.core.app.CoreManager
import com.braririo.kosmo.isNotEmptyKosmo
import com.braririo.kosmo.notEquals

abstract class CoreAbsNotificationModelFactory(
    open val context: Context,
    open val data: Map<String, String>
) {

    companion object {
        const val TYPE_OPEN_APP = "open_app"
        const val TYPE_REMINDER_COMING_BOOKING = "reminder_coming_booking"
        const val TYPE_REMINDER_GIVE_OPINION = "reminder_give_opinion"
        const val ADJUST_PURPOSE = "adjust_purpose"
        const val UNINSTALL_DETECTION = "uninstall detection"
        const val KEY_NOTIFICATION_TITLE = "title"
        const val KEY_NOTIFICATION_TYPE = "type"

    }

    abstract fun build(): CoreNotificationModel

    /**
     * The IMPORTANCE_ constants exist from API 24 (N) on, so older devices get IMPORTANCE_NONE.
     */
    protected val importanceDefault: Int
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) NotificationManager.IMPORTANCE_DEFAULT
        else NotificationManager.IMPORTANCE_NONE

    protected fun isValid(): Boolean {
        // The result depends only on the title; a failed check is recorded to Crashlytics unless
        // notEquals finds the adjust_purpose entry equal to UNINSTALL_DETECTION.
        return data[KEY_NOTIFICATION_TITLE].isNotEmptyKosmo().also { isValid ->
            if (data[ADJUST_PURPOSE] notEquals UNINSTALL_DETECTION && !isValid)
                CoreManager.crashlytics.recordException("notification.title cannot be empty")
        }
    }

    /**
     * A missing type becomes the string "null".
     */
    protected fun getType(): String = data[KEY_NOTIFICATION_TYPE].toString()

    /**
     * Starts empty; subclasses assign it.
     */
    protected var channelId = ""
}
