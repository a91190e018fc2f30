/*
 * Describes how the current user is read: as an older nullable StateFlow, and as a DataResource
 * flow that can also carry errors.
 */
package com.braririo.core.newModules.user.domain

import com.braririo.core.app.data.resource.DataResource
import com.braririo.core.modules.user.data.models.CoreUserModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface NewCoreUserRepository {

    @Deprecated("Use userData")
    val user: StateFlow<CoreUserModel?>

    val userData: Flow<DataResource<CoreUserModel?>>
}
