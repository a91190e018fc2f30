/*
 * Room entity that links an activity id to one embedded service, keyed by the pair so each
 * activity holds each service once.
 */
package com.braririo.core.modules.braririo_activities.data.db

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import com.braririo.core.modules.services.data.CoreServiceModel

/**
 * The key column ser_id comes from the service's own id field, which the "ser_" prefix turns into
 * ser_id.
 */
@Entity(primaryKeys = ["activity_id", "ser_id"])
data class CoreActivityServiceExtendedModel(

    @ColumnInfo(name = "activity_id")
    val activityId: Int,

    @Embedded(prefix = "ser_")
    val service: CoreServiceModel
)
