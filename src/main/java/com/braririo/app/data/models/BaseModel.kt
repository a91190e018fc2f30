package com.braririo.app.data.models

import com.braririo.core.app.data.models.CoreBaseModel

/**
 * Base of the app's models, serialized to JSON like the core ones.
 */
abstract class BaseModel : CoreBaseModel()
