/*
 * Casts the app's Sentry to CoreSentry for the core crash implementation, which throws at
 * construction if that cast fails.
 */
package com.braririo.newApp.commons.trackErrors.crash

import com.braririo.core.newApp.common.trackErrors.crash.CoreCrashImpl
import com.braririo.core.newApp.common.trackErrors.sentry.CoreSentry
import com.braririo.newApp.commons.trackErrors.sentry.Sentry

class CrashImpl(sentry: Sentry) : CoreCrashImpl(sentry as CoreSentry), Crash
