/*
 * Null-safe validity test: a null receiver yields false, otherwise areDataValid decides.
 */
@file:JvmName("AidDomainModelKt")

package com.braririo.core.newModules.deepLinks.domain.models

import com.braririo.kosmo.isNotNull

fun AidDomainModel?.isValid(): Boolean =
    (this.isNotNull() && this?.areDataValid() == true)
