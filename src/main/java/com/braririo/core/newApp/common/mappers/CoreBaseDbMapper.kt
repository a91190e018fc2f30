package com.braririo.core.newApp.common.mappers

import com.braririo.core.app.data.models.CoreBaseModel
import com.braririo.core.newApp.data.models.CoreBaseDbModel

/** [MODEL] is the entity (e.g. TourModel in Domain).
 *  [ENTITY] is the entity with must consume the DB in the date layer.
 */
interface CoreBaseDbMapper<MODEL : CoreBaseModel, ENTITY : CoreBaseDbModel> {
    /**
     * moreInfo carries extra keyed values the entity may need beyond the model, and it defaults to
     * empty.
     */
    fun mapFromModelToDb(model: MODEL, moreInfo: HashMap<String, Any> = hashMapOf()): ENTITY

    /**
     * Reverse direction: a stored entity is rebuilt as a model.
     */
    fun mapFromDbToModel(dbModel: ENTITY): MODEL
}
