/*
 * Combines the app endpoint contract and the core app API into one Retrofit service type.
 */
package com.braririo.newApp.data.api

import com.braririo.app.data.api.ApiEndPoint
import com.braririo.core.newApp.data.api.NewCoreApiApp

interface NewApiApp : ApiEndPoint, NewCoreApiApp
