/*
 * Carries the city id and the starting zone id for a zone lookup.
 */
package com.braririo.core.modules.transfers.domain.models

import com.braririo.core.app.data.models.CoreBaseModel

class CoreGetTransferZonesFromAnotherZoneRequestModel(val cityId: Int, val zoneFromId: Int) :
    CoreBaseModel()
