package com.braririo.core.app.data.providers

import com.braririo.core.newApp.presentation.activities.AbsActivity

/**
 * Provider de localizaciones
 * */
interface AbsLocationProvider<L> {
    /**
     * Método para meter la activity en un map
     * Método que se debe llamar en el onCreate de la activity de la que queramos obtener
     * localizaciones
     * */
    fun <T : AbsActivity> locationProviderSupport(activity: T)

    /**
     * Método para eliminar la activity del map
     * Método que se debe llamar en el onDestroy o en el onStop de la activity de la que queramos dejar de obtener
     * localizaciones
     * */
    fun <T : AbsActivity> cleanLocationProviderSupport(activity: T)


    /**
     * The options lambda receives the request to adjust before updates are prepared.
     */
    fun <T : AbsActivity> startTrack(activity: T, options: L.() -> Unit)

    /**
     * Stops the updates started by startTrack for this activity.
     */
    fun <T : AbsActivity> stopTrack(activity: T)


    /**
     * Método para preparar que localización puede necesitar la activity
     * */
    fun <T : AbsActivity> prepareUpdates(activity: T, locationRequest: L)

    /**
     * Método para dejar de obtener localizaciones de una activity
     * */
    fun <T : AbsActivity> stopUpdates(activity: T)
}
