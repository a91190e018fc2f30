/*
 * value holds the number the API uses for each author.
 */
package com.braririo.core.modules.bookings.provider_messages.data.models

/**
 * Who wrote a chat message, as the API numbers it: 1 the client, 2 the provider; NONE (-1) stands
 * for a missing or unknown value.
 */
enum class CoreChatAuthorType(val value: Int) {
    CLIENT(1),
    PROVIDER(2),
    /**
     * CoreAuthorTypeDeserializer returns this when no constant's number matches.
     */
    NONE(-1),
}
