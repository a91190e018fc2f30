/*
 * Declares the app's get-user use case type, extending CoreGetUserUseCase unchanged.
 */
package com.braririo.newModules.user.presentation

import com.braririo.core.newModules.user.presentation.CoreGetUserUseCase

interface GetUserUseUseCase : CoreGetUserUseCase {
}
