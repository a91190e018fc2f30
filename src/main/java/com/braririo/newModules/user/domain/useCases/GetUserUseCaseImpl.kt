/*
 * Implements GetUserUseUseCase by reusing CoreGetUserUseCaseImpl with the app's NewUserRepository,
 * and adds no members of its own.
 */
package com.braririo.newModules.user.domain.useCases

import com.braririo.core.newModules.user.domain.CoreGetUserUseCaseImpl
import com.braririo.newModules.user.data.repositories.NewUserRepository
import com.braririo.newModules.user.presentation.GetUserUseUseCase
import javax.inject.Inject

class GetUserUseCaseImpl @Inject constructor(
    repository: NewUserRepository
) : CoreGetUserUseCaseImpl(repository), GetUserUseUseCase {
}
