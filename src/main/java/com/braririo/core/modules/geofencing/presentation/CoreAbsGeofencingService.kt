package com.braririo.core.modules.geofencing.presentation

import android.app.IntentService

/**
 * A background service, named [name], that handles the geofencing events Location Services sends
 * it.
 */
@Suppress("DEPRECATION")
abstract class CoreAbsGeofencingService(name: String) : IntentService(name)
