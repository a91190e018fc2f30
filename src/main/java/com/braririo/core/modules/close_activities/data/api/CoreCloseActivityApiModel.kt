package com.braririo.core.modules.close_activities.data.api

import com.braririo.core.modules.braririo_activities.data.models.CoreBraririoActivityModel

/**
 * An activity of the API's near and close lists (`{lang}/activities/near`,
 * `{lang}/activities-close/{destination}`); it reads as any other activity.
 */
open class CoreCloseActivityApiModel : CoreBraririoActivityModel()
