/*
 * Request model whose constructor turns a country URL into an absolute form and derives its final
 * path segment with a leading slash. countryUrlAbsolute must stay declared before
 * countryUrlRelativeWithSlash, because the second initializer reads the first.
 */
package com.braririo.core.modules.cities.data.api.models

import com.braririo.core.app.commons.coreUrlUtils
import com.braririo.core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose

class CitiesByCountryRequest(
    @Expose
    val language: String,

    countryUrlAbsolute: String
) : CoreBaseModel() {

    @Expose
    val countryUrlAbsolute: String = buildCountryUrlAbsolute(countryUrlAbsolute)

    @Expose
    val countryUrlRelativeWithSlash: String = buildCountryWithSlash()



    /**
     * URLs already starting with the target are kept unchanged; for example "spain/" with language
     * "es" becomes "/spain" and then target + "es/spain".
     */
    private fun buildCountryUrlAbsolute(_url: String): String {
        var url = _url
        if(!url.startsWith(coreUrlUtils.getUrlTarget())) {
            if(!url.startsWith("/")) {
                url = "/$url"
            }
            if(url.endsWith("/")) {
                url = url.substring(0, url.length - 1)
            }
            url = coreUrlUtils.getUrlTarget() +language+ url
        }

        return url
    }

    private fun buildCountryWithSlash(): String {

        var urlWithoutLastSlash = if(countryUrlAbsolute.endsWith("/")) {
            countryUrlAbsolute.substring(0, countryUrlAbsolute.length - 1)
        } else {
            countryUrlAbsolute
        }

        val urlSplitted = urlWithoutLastSlash.split("/")
        // For ".../es/spain/" this returns "/spain"; an input made only of slashes has no
        // non-empty segment, so last throws NoSuchElementException.
        return "/${urlSplitted.last { it.isNotEmpty() }}"
    }


}
