/*
 * Carries the city id and the two zone ids for a vehicle lookup.
 */
package com.braririo.core.modules.transfers.domain.models

import com.braririo.core.app.data.models.CoreBaseModel

class CoreGetTransferVehiclesBetweenZonesRequestModel(val cityId: Int, val zoneFromId: Int, val zoneToId: Int) :
    CoreBaseModel()
