/*
 * Shared validity check for the affiliate aid models, which isValid calls.
 */
package com.braririo.core.newModules.deepLinks.domain.models

interface AidDomainModel {
    fun areDataValid(): Boolean
}
