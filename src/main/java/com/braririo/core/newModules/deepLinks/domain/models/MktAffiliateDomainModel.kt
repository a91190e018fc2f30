/*
 * Holds aid, cmp and cmpInt in mutable, nullable fields, like AgencyAffiliateDomainModel; validity
 * depends only on aid.
 */
package com.braririo.core.newModules.deepLinks.domain.models

import com.braririo.core.app.data.models.CoreBaseModel
import com.braririo.kosmo.isNotNull

data class MktAffiliateDomainModel(
    var aid: Long? = null,
    var cmp: String? = null,
    var cmpInt: String? = null,
) : CoreBaseModel(), AidDomainModel {
    override fun areDataValid(): Boolean = aid.isNotNull()
}
