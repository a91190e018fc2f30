/*
 * Supplies the app-specific parts of the core geofence notification: the tap intent and both
 * icons. The intent views the geofence's URL, made absolute by coreUrlUtils, and is limited to
 * this app's package. It therefore resolves only to the app's own deep-link handling and not to a
 * browser.
 */
package com.braririo.modules.welcome_city.presentation

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.braririo.R
import com.braririo.core.app.commons.coreUrlUtils
import com.braririo.core.modules.welcome_city.data.notification.CoreNotificationGeofenceModel
import com.braririo.core.modules.welcome_city.presentation.CoreAbsWelcomeCityNotificationBuilder

/**
 * The notification of an entered geofence; a tap opens the geofence's page (the city, the
 * activity) in the app (its deep links).
 */
class WelcomeCityNotificationBuilder(
    context: Context,
    private val geofence: CoreNotificationGeofenceModel,
    data: Map<String, Any>,
    channelId: String
) : CoreAbsWelcomeCityNotificationBuilder(context, geofence, data, channelId) {

    /**
     * NEW_TASK lets the intent start from a context that is not an activity.
     */
    override fun buildWelcomeCityActivityIntent(): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse(coreUrlUtils.getUrlAbsolute(geofence.url)))
            .setPackage(context.packageName)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    override fun getSmallNotificationIcon(): Int = R.drawable.ic_braririo_large

    override fun getLargeNotificationIcon(): Int = R.drawable.ic_braririo_large
}
