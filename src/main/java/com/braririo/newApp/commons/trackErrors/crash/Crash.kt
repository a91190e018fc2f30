/*
 * Adds no members to CoreCrash; it gives this app its own injectable crash type.
 */
package com.braririo.newApp.commons.trackErrors.crash

import com.braririo.core.newApp.common.trackErrors.crash.CoreCrash

interface Crash: CoreCrash
