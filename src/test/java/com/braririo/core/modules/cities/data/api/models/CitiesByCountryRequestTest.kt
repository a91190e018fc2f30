/*
 * Sets CoreManager's build config and url utils to a fixed web base, then builds two
 * CitiesByCountryRequest values and reads the urls derived from them. Both must be set before the
 * requests are built, as the expected absolute url is made from that base.
 */
package com.braririo.core.modules.cities.data.api.models

import android.app.Application
import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.url.BuildConfigHandler
import com.braririo.core.app.commons.url.CoreUrlUtilsImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The cities of a country are looked up by the country's absolute url and by its last segment:
 * a relative country path is made absolute in the asked language, an absolute one is kept.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CitiesByCountryRequestTest {

    @Test
    fun aRelativeCountryIsMadeAbsoluteInTheLanguageAndAnAbsoluteOneIsKept() {
        val web = "https://www.guide.example/"
        CoreManager.buildConfig = BuildConfigHandler(web, web, "http://cdn.guide.example/", "https://cdn.guide.example/",
            "https://api.guide.example/", web, "https://admin.guide.example/")
        // Only baseUrl is overridden; everything else comes from CoreUrlUtilsImpl.
        CoreManager.urlUtils = object : CoreUrlUtilsImpl<Nothing>() { override var baseUrl = web }

        val relative = CitiesByCountryRequest("en", "spain/")
        // The absolute url is the base, then the language, then the path with its trailing slash
        // dropped.
        assertEquals("https://www.guide.example/en/spain", relative.countryUrlAbsolute)
        // The last segment, with a leading slash and no trailing one.
        assertEquals("/spain", relative.countryUrlRelativeWithSlash)

        val absolute = CitiesByCountryRequest("en", "https://www.guide.example/es/espana/")
        // An absolute url is kept as given, trailing slash included, and the language asked plays
        // no part.
        assertEquals("https://www.guide.example/es/espana/", absolute.countryUrlAbsolute)
        // The segment is taken from the given url, not from the language.
        assertEquals("/espana", absolute.countryUrlRelativeWithSlash)
    }
}
