/*
 * Re-exposes the core error-tracking contract as a type in this app's package.
 */
package com.braririo.newApp.commons.trackErrors.sentry

import com.braririo.core.newApp.common.trackErrors.sentry.CoreSentry

interface Sentry : CoreSentry
