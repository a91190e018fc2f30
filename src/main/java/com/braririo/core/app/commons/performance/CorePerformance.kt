package com.braririo.core.app.commons.performance

/**
 * Performance tracing of the app; CoreManager hands out the one instance.
 */
interface CorePerformance
