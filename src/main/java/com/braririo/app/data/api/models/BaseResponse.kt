package com.braririo.app.data.api.models

/**
 * Base of the app's API responses.
 */
abstract class BaseResponse : com.braririo.core.app.data.api.responses.BaseResponse()
