package com.braririo.core.modules.transfers.data.api

import com.braririo.core.app.data.models.CoreBaseModel

/**
 * The advices about shared transfers that come with the transfer details.
 */
class CoreTransferShareAdvice : CoreBaseModel()
