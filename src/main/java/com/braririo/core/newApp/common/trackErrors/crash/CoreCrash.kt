/*
 * Defines the crash-reporting contract and a default scrubber that masks the value after each
 * sensitive key in log text. removeSensitiveWords walks the word list in order, using findEnd to
 * find where each value stops and replaceWithSecretChar to swap that value for asterisks.
 */
package com.braririo.core.newApp.common.trackErrors.crash

import com.braririo.core.app.data.resource.DataResource

interface CoreCrash {

    companion object {
        /**
         * Words are checked in this order, each one fully before the next; "pass" comes before
         * "password", so a password value is already masked by the "pass" hit.
         */
        val SENSITIVE_WORDS = listOf(
                KEY_SENSITIVE_EMAIL,
                KEY_SENSITIVE_PASS,
                KEY_SENSITIVE_PASSWORD,
                KEY_SENSITIVE_TOKEN,
                KEY_SENSITIVE_USER,
                KEY_SENSITIVE_NAME,
                KEY_SENSITIVE_SURNAME,
                KEY_SENSITIVE_PHONE,
                KEY_SENSITIVE_AVATAR,
                KEY_SENSITIVE_WALLET_KEY,
                KEY_SENSITIVE_INSTAGRAM
        )

        /**
         * Priority order for findEnd: the first marker found anywhere after the key wins, not the
         * closest one.
         */
        val ENDS_OF_SEARCH = listOf(
                ",",
                ")",
                "}",
                "]",
                "||"
        )

        const val MAX_LENGTH = 15000

        const val KEY_SENSITIVE_EMAIL = "email"
        const val KEY_SENSITIVE_PASS = "pass"
        const val KEY_SENSITIVE_PASSWORD = "password"
        const val KEY_SENSITIVE_TOKEN = "token"
        const val KEY_SENSITIVE_USER = "user"
        const val KEY_SENSITIVE_NAME = "name"
        const val KEY_SENSITIVE_SURNAME = "surname"
        const val KEY_SENSITIVE_PHONE = "phone"
        const val KEY_SENSITIVE_AVATAR = "avatar"
        const val KEY_SENSITIVE_WALLET_KEY = "walletKey"
        const val KEY_SENSITIVE_INSTAGRAM = "instagram"
        const val KEY_NOT_SENSITIVE_USER_AGENT = "user-agent"
    }

    fun sendMessage(message: String)

    fun recordException(message: String)

    fun recordException(e: Throwable?)

    fun recordException(e: DataResource.Error)

    // Masks the value following each sensitive word, skipping "user-agent" occurrences
    fun removeSensitiveWords(
        message: String,
        sensitiveWords: List<String> = SENSITIVE_WORDS,
        endsOfSearch: List<String> = ENDS_OF_SEARCH
    ): String {
        var newMessage = message

        var wordsIndex = 0
        var searchFromIndex = 0

        // Repeats the current word until no hit remains, then moves to the next word and restarts
        // from index 0; for example, "email:a@b,x" becomes "email*****,x" and the search resumes
        // at index 5.
        while (sensitiveWords.size > wordsIndex && newMessage.length > searchFromIndex) {
            val word = sensitiveWords[wordsIndex]

            // The search ignores case, and takeIf drops the -1 returned when the word is absent.
            newMessage.indexOf(word, searchFromIndex, true).takeIf {
                it >= searchFromIndex
            }?.let { index ->
                searchFromIndex = index
                // This is an exact, case-sensitive match at the hit, so only lowercase
                // "user-agent" is skipped; stepping one character avoids finding the same hit
                // again.
                if (isUserAgent(index, newMessage)) {
                    searchFromIndex += 1
                } else {
                    val end = findEnd(newMessage, index, endsOfSearch)

                    newMessage = replaceWithSecretChar(newMessage, index, end, word)

                    searchFromIndex = index + word.length
                }
            } ?: run {
                wordsIndex++
                searchFromIndex = 0
            }
        }

        return newMessage
    }

    private fun isUserAgent(start: Int, message: String): Boolean {
        val userAgentIndex = message.indexOf(KEY_NOT_SENSITIVE_USER_AGENT, start, false)

        return userAgentIndex == start
    }

    /**
     * Returns -1 when no marker follows; with ")" at 8 and "," at 20 it returns 20.
     */
    private fun findEnd(message: String, start: Int, endsOfSearch: List<String>): Int {
        var found = false
        var endIndex = -1

        endsOfSearch.forEachIndexed { index, character ->
            if (found) return@forEachIndexed

            endIndex = message.indexOf(character, start, false)

            if (endIndex > -1) {
                found = true
            }
        }

        return endIndex
    }

    private fun replaceWithSecretChar(message: String, start: Int, end: Int, word: String): String {
        val secret = "*****"

        // With an end, the text between the key and the marker is replaced at every
        // case-insensitive occurrence in the whole message; without one, everything after the key
        // is dropped and the mask is appended.
        return if (start >= 0 && end > 0) {
            val section = message.substring(start + word.length, end)

            message.replace(section, secret, true)
        } else message.take(start + word.length) + secret
    }

}
