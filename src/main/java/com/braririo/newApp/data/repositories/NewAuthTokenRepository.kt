/*
 * Gives NewCoreAuthTokenRepository its own type in this package, adding no members.
 */
package com.braririo.newApp.data.repositories

import com.braririo.core.newModules.auth.data.repositories.NewCoreAuthTokenRepository

interface NewAuthTokenRepository: NewCoreAuthTokenRepository
