package com.braririo.core.newModules.auth.data.repositories

import com.braririo.core.modules.location_activity.data.models.CoreAuthTokenModel
import com.braririo.core.newApp.presentation.flows.StateBus

/**
 * Exposes the current auth token as an observable state holder.
 */
interface NewCoreAuthTokenRepository {

    val authToken: StateBus<CoreAuthTokenModel?>

}
