/*
 * Binds the behavior of NewCoreAuthRepositoryImpl to the NewAuthTokenRepository type. The injected
 * NewCoreApiAuth and NewCoreAuthTokenDao are passed unchanged to the parent constructor.
 */
package com.braririo.newApp.data.repositories

import com.braririo.core.newApp.data.api.NewCoreApiAuth
import com.braririo.core.newModules.auth.data.db.NewCoreAuthTokenDao
import com.braririo.core.newModules.auth.data.repositories.NewCoreAuthRepositoryImpl
import javax.inject.Inject

class NewAuthTokenRepositoryImpl @Inject constructor(apiAuth: NewCoreApiAuth, authTokenDao: NewCoreAuthTokenDao):
    NewCoreAuthRepositoryImpl(apiAuth, authTokenDao),
    NewAuthTokenRepository
