package com.braririo.modules.guide_pages.domain.models

import com.braririo.app.data.models.BaseModel

/**
 * All the blocks of one guide page in a single list, whatever their type.
 */
class CollectionGuidePageModel(val collections: MutableList<CollectionPageModel>) : BaseModel()
