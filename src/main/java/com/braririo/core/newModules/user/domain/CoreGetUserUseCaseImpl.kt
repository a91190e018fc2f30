package com.braririo.core.newModules.user.domain

import com.braririo.core.app.data.resource.DataResource
import com.braririo.core.modules.user.data.models.CoreUserModel
import com.braririo.core.newModules.user.presentation.CoreGetUserUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

abstract class CoreGetUserUseCaseImpl(
    repository: NewCoreUserRepository
) : CoreGetUserUseCase {

    /**
     * Both properties are read once at construction, so they point at whatever flows the
     * repository exposes at that moment; user leaves out the null that stands for no user yet.
     */
    override val user: Flow<CoreUserModel> = repository.user.filterNotNull()
    override val userData: Flow<DataResource<CoreUserModel?>> = repository.userData
}
