/*
 * Defines the tracking operations callers use: set up with initialize(), stop with disable(), then
 * send purchase revenue or plain events.
 */
package com.braririo.core.app.data.track_events

interface TrackEventManager
{
    fun sendActivityRevenueCompletedPurchase(cartToken: String, earningEuros: Double, parameters: List<TrackParametersModel>)
    fun sendTransferRevenueCompletedPurchase(cartToken: String, earningEuros: Double, parameters: List<TrackParametersModel>)
    fun sendAddToCartEvent()
    fun sendSignUpEvent()

    fun initialize()
    fun disable()

    fun isAdjustTrackEnabled(): Boolean
}
