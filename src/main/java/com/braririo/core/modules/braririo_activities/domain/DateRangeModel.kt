package com.braririo.core.modules.braririo_activities.domain

import com.braririo.core.app.data.models.CoreBaseModel
import org.joda.time.LocalDate

/**
 * Pairs an optional start date and end date; either may be null.
 */
data class DateRangeModel(
    var fromDate: LocalDate?,
    var toDate: LocalDate?
) : CoreBaseModel()
