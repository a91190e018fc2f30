/*
 * Contract for converting one CoreBaseModel subtype into another one.
 */
package com.braririo.core.newApp.common.mappers

import com.braririo.core.app.data.models.CoreBaseModel

interface CoreBaseModelMapper<IN : CoreBaseModel, OUT : CoreBaseModel> {
    fun map(model: IN): OUT
}
