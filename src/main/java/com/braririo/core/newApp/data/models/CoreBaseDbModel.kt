/*
 * Marker base for database models, sharing CoreBaseModel as parent.
 */
package com.braririo.core.newApp.data.models

import com.braririo.core.app.data.models.CoreBaseModel

abstract class CoreBaseDbModel : CoreBaseModel()
