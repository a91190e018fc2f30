/*
 * Defines a contract that exposes the current user as flows, either as a bare model or as a
 * DataResource wrapper.
 */
package com.braririo.core.newModules.user.presentation

import com.braririo.core.app.data.resource.DataResource
import com.braririo.core.modules.user.data.models.CoreUserModel
import kotlinx.coroutines.flow.Flow

interface CoreGetUserUseCase {

    @Deprecated("Use userData")
    val user: Flow<CoreUserModel>
    /**
     * The model is nullable, so an emission can hold a DataResource with no user inside.
     */
    val userData: Flow<DataResource<CoreUserModel?>>
}
