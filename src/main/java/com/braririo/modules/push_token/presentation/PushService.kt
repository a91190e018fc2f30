/*
 * Receives push payloads through the core push service and passes each data map to the
 * notification factory and view, which build and show it.
 */
package com.braririo.modules.push_token.presentation

import com.braririo.core.modules.notifications.CoreNotificationView
import com.braririo.core.modules.push_token.presentation.CorePushService
import com.braririo.modules.notifications.NotificationModelFactory

/**
 * The app's push service (declared in the manifest for the messaging events): shows each
 * message that has a title as a notification.
 */
class PushService : CorePushService() {

    override fun sendNotification(data: Map<String, String>) {
        // A null from buildIfValid drops the message without any notification.
        NotificationModelFactory(this, data).buildIfValid()?.let { CoreNotificationView(this).show(it) }
    }
}
