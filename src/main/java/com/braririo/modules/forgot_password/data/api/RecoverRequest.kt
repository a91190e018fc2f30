package com.braririo.modules.forgot_password.data.api

import com.braririo.core.modules.reset_password.data.api.models.CoreResetPasswordParams

/**
 * The body of the forgot-password request: the core's password reset parameters (one "email").
 */
typealias RecoverRequest = CoreResetPasswordParams
