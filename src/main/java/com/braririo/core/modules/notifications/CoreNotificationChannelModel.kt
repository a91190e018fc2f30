/*
 * Describes a notification channel by id, name, description and importance, carried with each
 * built notification.
 */
package com.braririo.core.modules.notifications

import com.braririo.core.app.data.models.CoreBaseModel

data class CoreNotificationChannelModel(
    val id: String,
    val name: String,
    val description: String,
    val importance: Int
) : CoreBaseModel()
