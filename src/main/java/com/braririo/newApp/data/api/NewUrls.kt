/*
 * Re-exposes the core URL contract as a type in this app's package.
 */
package com.braririo.newApp.data.api

import com.braririo.core.newApp.data.api.NewCoreUrls

interface NewUrls : NewCoreUrls
