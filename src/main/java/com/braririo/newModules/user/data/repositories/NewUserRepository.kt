/*
 * Declares the app's user repository type, adding nothing to NewCoreUserRepository.
 */
package com.braririo.newModules.user.data.repositories

import com.braririo.core.newModules.user.domain.NewCoreUserRepository

interface NewUserRepository : NewCoreUserRepository {
}
