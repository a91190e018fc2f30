/*
 * Implements NewUserRepository purely by inheritance: the injected API and user DAO go straight to
 * NewCoreUserRepositoryImpl, which supplies all of its behaviour.
 */
package com.braririo.newModules.user.data.repositories

import com.braririo.core.newApp.data.api.NewCoreApiApp
import com.braririo.core.newModules.user.data.db.NewCoreUserDao
import com.braririo.core.newModules.user.data.repositories.NewCoreUserRepositoryImpl
import javax.inject.Inject

class NewUserRepositoryImpl @Inject constructor(
    apiApp: NewCoreApiApp,
    userDao: NewCoreUserDao
) : NewCoreUserRepositoryImpl(apiApp, userDao),NewUserRepository{
}
