/*
 * Marker base for UI models, sharing CoreBaseModel as parent.
 */
package com.braririo.core.newApp.data.models

import com.braririo.core.app.data.models.CoreBaseModel

abstract class CoreBaseUiModel : CoreBaseModel()
