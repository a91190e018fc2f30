/*
 * Keeps three private nullable activity lists with no accessors, so no code outside the class can
 * read or set them.
 */
package com.braririo.newModules.what_to_see.domain

import com.braririo.app.data.models.BaseModel
import com.braririo.core.modules.braririo_activities.data.models.CoreBraririoActivityModel

@Deprecated("")
class WhatToSeeModel : BaseModel() {

    private var activitiesTop: List<CoreBraririoActivityModel>? = null
    private var monuments: List<CoreBraririoActivityModel>? = null
    private var activitiesNearMe: List<CoreBraririoActivityModel>? = null

}
