package com.braririo.core.app.data.exceptions

/**
 * Unknown exception found
 */
class CoreUnknownException : Exception()
