/*
 * Marker base for API models; repository mappers accept only these subtypes.
 */
package com.braririo.core.newApp.data.models

import com.braririo.core.app.data.models.CoreBaseModel

abstract class CoreBaseApiModel : CoreBaseModel()
