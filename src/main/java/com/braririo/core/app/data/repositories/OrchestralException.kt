/*
 * Wraps a list of error strings in one exception whose message is that list's text.
 */
package com.braririo.core.app.data.repositories

data class OrchestralException(val errors: List<String>) : Exception(errors.toString())
