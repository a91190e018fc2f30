package com.braririo.core.modules.braririo_activities.presentation

/**
 * The row an activities list shows at its end while the next page loads.
 */
class CoreLoadMoreModel
