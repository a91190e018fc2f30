/*
 * Combines the auth contract and the core auth API into one Retrofit service type.
 */
package com.braririo.newApp.data.api

import com.braririo.app.data.api.ApiAuth
import com.braririo.core.newApp.data.api.NewCoreApiAuth

interface NewApiAuth : ApiAuth, NewCoreApiAuth
