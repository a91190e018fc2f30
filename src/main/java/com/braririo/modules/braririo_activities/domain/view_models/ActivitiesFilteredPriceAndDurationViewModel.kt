package com.braririo.modules.braririo_activities.domain.view_models

import com.braririo.app.domain.view_models.BaseKtViewModel

/**
 * The price and duration filter state that the activity details screen keeps for the activity
 * lists it returns to; the screen only holds it.
 */
class ActivitiesFilteredPriceAndDurationViewModel : BaseKtViewModel()
