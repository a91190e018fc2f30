/*
 * Tracks location per activity, keyed by each activity's uniqueName() in companion maps that every
 * instance shares. An activity must first be registered with locationProviderSupport, which stores
 * it together with a fused location client. startTrack then builds a request, and prepareUpdates
 * attaches a callback that forwards each result to the activity's locationChanged. stopUpdates
 * detaches that callback, and cleanLocationProviderSupport stops updates before dropping both map
 * entries.
 */
package com.braririo.core.app.data.providers

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import androidx.core.app.ActivityCompat
import com.braririo.core.newApp.presentation.activities.AbsActivity
import com.braririo.kosmo.uniqueName
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices

class LocationProviderImpl : AbsLocationProvider<LocationRequest> {

    /**
     * Set only by startTrack, so reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var locationRequest: LocationRequest

    override fun <T : AbsActivity> locationProviderSupport(activity: T) {
        // Both entries are rewritten if either map lacks the key. An activity already present in
        // both maps keeps its existing client.
        if (!activitiesMap.containsKey(activity.uniqueName()) || !providersMap.containsKey(activity.uniqueName())){
            activitiesMap[activity.uniqueName()] = activity
            providersMap[activity.uniqueName()] = LocationServices.getFusedLocationProviderClient(activity)
        }
    }

    override fun <T : AbsActivity> cleanLocationProviderSupport(activity: T) {
        // Updates are stopped first because stopUpdates needs both map entries to find the client.
        // Removing the entries first would leave the callback registered.
        stopUpdates(activity)
        if (activitiesMap.containsKey(activity.uniqueName())){
            activitiesMap.remove(activity.uniqueName())
        }
        if (providersMap.containsKey(activity.uniqueName())){
            providersMap.remove(activity.uniqueName())
        }
    }

    override fun <T : AbsActivity> startTrack(activity: T, options: LocationRequest.() -> Unit) {
        // Balanced power accuracy is only the default, because the options lambda runs afterward
        // and can override the priority or set intervals.
        locationRequest = LocationRequest().apply {
            priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
        }
        options(locationRequest)
        prepareUpdates(activity,locationRequest)
    }

    override fun <T : AbsActivity> stopTrack(activity: T) {
        stopUpdates(activity)
    }


    override fun <T : AbsActivity> prepareUpdates(activity: T, locationRequest: LocationRequest) {
        // Does nothing for an unregistered activity. While a callback exists, later calls keep the
        // first request, so applying new options needs stopUpdates first.
        if (!activitiesMap.containsKey(activity.uniqueName()) || !providersMap.containsKey(activity.uniqueName())) return
        if (callbackMap.containsKey(activity.uniqueName())) return //están configuradas ya.

        val locationCallback = object : LocationCallback(){
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)

                // The activity is looked up at delivery time, so results for an activity already
                // removed from the map are dropped.
                locationResult.lastLocation?.let { activitiesMap[activity.uniqueName()]?.locationChanged(it) }
            }
        }

        // The callback is stored only after the permission check passes, so a call without
        // permission leaves nothing behind that blocks later prepareUpdates calls.

        activitiesMap[activity.uniqueName()]?.let {
            // The method returns only when both fine and coarse permission are denied, so either
            // grant is enough.
            if (ActivityCompat.checkSelfPermission(
                    it,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(
                    it,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }

            callbackMap[activity.uniqueName()] = locationCallback

            // Results are delivered on the main looper.
            providersMap[activity.uniqueName()]?.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
        }
    }

    override fun <T : AbsActivity> stopUpdates(activity: T) {
        if (!activitiesMap.containsKey(activity.uniqueName()) || !providersMap.containsKey(activity.uniqueName())) return

        if (!callbackMap.containsKey(activity.uniqueName())) return // No hay callback registrado.

        callbackMap[activity.uniqueName()]?.let { providersMap[activity.uniqueName()]?.removeLocationUpdates(it) }

        callbackMap.remove(activity.uniqueName())
    }

    /**
     * These maps live in the companion, so their state is shared by every LocationProviderImpl.
     */
    companion object {
        private lateinit var instance : LocationProviderImpl
        private val activitiesMap = mutableMapOf<String, AbsActivity>()
        private val providersMap = mutableMapOf<String, FusedLocationProviderClient>()
        private val callbackMap = mutableMapOf<String, LocationCallback>()

        fun getInstance() : LocationProviderImpl {
            // Creates the instance on the first call and returns that same object afterward.
            if (!this::instance.isInitialized) instance = LocationProviderImpl()
            return instance
        }
    }
}
