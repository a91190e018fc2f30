/*
 * Exception that puts the entity name into its database-error message.
 */
package com.braririo.core.newApp.common.exceptions

data class DataBaseException(
    private val entity: String
) : Exception("Database error getting entity: $entity")
