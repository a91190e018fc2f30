package com.braririo.modules.braririo_activities.data.models

import com.braririo.core.app.data.db.converters.image.CoreImageModel

/**
 * An activity's image (file and folder), as the core stores it.
 */
typealias ImageModel = CoreImageModel
