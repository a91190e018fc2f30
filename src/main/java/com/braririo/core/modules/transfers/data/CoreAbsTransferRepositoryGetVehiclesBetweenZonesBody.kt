/*
 * Looks up the vehicles available between two zones of a city, requesting an auth token first and
 * passing it to the vehicle query.
 */
package com.braririo.core.modules.transfers.data

import com.braririo.core.app.data.bound_resources.AuthTokenBoundResource
import com.braririo.core.modules.location_activity.data.api.CoreAuthTokenRequestModel
import com.braririo.core.modules.transfers.data.api.CoreTransferVehicleModel

internal suspend fun CoreAbsTransferRepository.getVehiclesBetweenZonesBody(
    cityId: Int, zoneFromId: Int, zoneToId: Int, language: String): List<CoreTransferVehicleModel> {

    // A new token is requested on every call, and failures propagate uncaught to the caller.
    apiBraririo.getTokenSuspend(
        CoreAuthTokenRequestModel(AuthTokenBoundResource.PARAM_1, AuthTokenBoundResource.PARAM_2))
        .let {

        return apiBraririo.getVehiclesBetweenZones(it.token, cityId, zoneFromId, zoneToId, language)

    }
}
