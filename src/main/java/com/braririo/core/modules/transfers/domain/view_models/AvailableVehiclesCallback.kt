/*
 * Wraps a lambda as a named function object, so it can be passed wherever a handler for a
 * vehicle-list resource is expected.
 */
package com.braririo.core.modules.transfers.domain.view_models

import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.modules.transfers.data.api.CoreTransferVehicleModel

internal class AvailableVehiclesCallback(private val callback: (CoreResource<List<CoreTransferVehicleModel>>) -> Unit) : Function1<CoreResource<List<CoreTransferVehicleModel>>, Unit> {
    /**
     * Passes the same resource to the lambda unchanged and returns the lambda's Unit.
     */
    override fun invoke(resource: CoreResource<List<CoreTransferVehicleModel>>) =
        callback.invoke(resource)
}
