package com.braririo.app.data.api

import com.braririo.core.app.data.api.CoreApiAuth

/**
 * Kept only as an alias of the core interface.
 */
@Deprecated("Use NewApiAuth.kt")
interface ApiAuth: CoreApiAuth
