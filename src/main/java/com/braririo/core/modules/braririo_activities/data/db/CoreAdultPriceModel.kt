/*
 * Wraps one @Embedded activity, mapped by the activity's own column names. Room leaves activity
 * null when every one of those columns is null.
 */
package com.braririo.core.modules.braririo_activities.data.db

import androidx.room.Embedded
import com.braririo.core.modules.braririo_activities.data.models.CoreBraririoActivityModel

/**
 * An activity read for its adult price (the price from, minPrice): related-activity queries
 * observe the activities table through it.
 */
class CoreAdultPriceModel {

    @Embedded
    var activity: CoreBraririoActivityModel? = null
}
