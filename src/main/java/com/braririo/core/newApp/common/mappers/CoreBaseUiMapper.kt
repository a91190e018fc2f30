package com.braririo.core.newApp.common.mappers

import com.braririo.core.newApp.data.models.CoreBaseUiModel
import com.braririo.core.newApp.domain.models.CoreBaseDomainModel

/** [DOMAIN_MODEL] is the entity coming from the Domain layer.
 *  [UI_MODEL] is the entity we want to work with in any UI.
 */
interface CoreBaseUiMapper<DOMAIN_MODEL : CoreBaseDomainModel, UI_MODEL : CoreBaseUiModel> {
    /**
     * Converts a domain model into the model consumed by the UI.
     */
    fun mapToUiModel(model: DOMAIN_MODEL): UI_MODEL
}
