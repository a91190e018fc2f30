package com.braririo.core.modules.booking_activity_detail.data.model

import java.io.Serializable

/**
 * The provider's contact emails of a booking ("providerEmail" may come as one address or as a
 * list; its Gson adapter reads both into this list).
 */
data class ProviderEmailsModel(
    val emails: List<String> = emptyList()
) : Serializable
