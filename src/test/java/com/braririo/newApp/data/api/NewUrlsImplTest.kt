/*
 * Sets the cityguide.server property and checks that both endpoints of NewUrlsImpl put their host
 * and path under that base, then restores the previous value.
 */
package com.braririo.newApp.data.api

import org.junit.Assert.assertEquals
import org.junit.Test

class NewUrlsImplTest {

    @Test
    fun theServerSettingPutsEachEndPointUnderTheLocalBase() {
        val previous = System.setProperty("cityguide.server", "http://127.0.0.1:8080/")
        try {
            assertEquals("http://127.0.0.1:8080/www.tours.example/api/app/", NewUrlsImpl.apiAppEndPoint)
            assertEquals("http://127.0.0.1:8080/api.tours.example/", NewUrlsImpl.apiAuthEndPoint)
        } finally {
            // setProperty returned the old value, or null if none was set, so the property is
            // either cleared or put back.
            if (previous == null) System.clearProperty("cityguide.server") else System.setProperty("cityguide.server", previous)
        }
    }
}
