/*
 * Holds agency affiliate parameters in mutable, nullable fields; only agAid decides validity, so
 * cmp and cmpInt may stay null.
 */
package com.braririo.core.newModules.deepLinks.domain.models

import com.braririo.core.app.data.models.CoreBaseModel
import com.braririo.kosmo.isNotNull

data class AgencyAffiliateDomainModel(
    var agAid: Long? = null,
    var cmp: String? = null,
    var cmpInt: String? = null,
) : CoreBaseModel(), AidDomainModel {
    override fun areDataValid(): Boolean = agAid.isNotNull()
}
