package com.braririo.modules.map_activities.data.models

import com.braririo.app.data.models.BaseModel

/**
 * A point on the map.
 */
class LocationModel(val latitude: Double, val longitude: Double) : BaseModel()
