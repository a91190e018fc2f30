/*
 * Checks the masking that CoreCrash provides by default, using an anonymous implementation whose
 * four abstract members do nothing. In each case a key stays in place, while its "=" and value
 * become five asterisks up to the next comma, the closing parenthesis or the end of the text.
 */
package com.braririo.core.newApp.common.trackErrors.crash

import com.braririo.core.app.data.resource.DataResource
import org.junit.Assert.assertEquals
import org.junit.Test

class CoreCrashTest {

    private val crash = object : CoreCrash {
        override fun sendMessage(message: String) = Unit
        override fun recordException(message: String) = Unit
        override fun recordException(e: Throwable?) = Unit
        override fun recordException(e: DataResource.Error) = Unit
    }

    @Test
    fun theValuesAfterSensitiveWordsAreMaskedUpToTheirEnd() {
        // "password" is caught through its "pass" prefix, so the rest of the word goes with the
        // value: "password=secret1)" becomes "pass*****)".
        assertEquals(
            "LoginRequest(email*****, pass*****)",
            crash.removeSensitiveWords("LoginRequest(email=john@mail.com, password=secret1)")
        )
    }

    @Test
    fun theUserAgentIsKeptWhileALaterUserIsMasked() {
        assertEquals(
            "headers(user-agent=okhttp/4.10, user*****)",
            crash.removeSensitiveWords("headers(user-agent=okhttp/4.10, user=john)")
        )
    }

    @Test
    fun aValueWithNoEndIsMaskedToTheEndOfTheMessage() {
        assertEquals("login with token*****", crash.removeSensitiveWords("login with token=abc123"))
    }
}
