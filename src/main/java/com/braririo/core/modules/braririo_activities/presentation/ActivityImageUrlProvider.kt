/*
 * Builds a CDN image address for an activity from its country and city slugs plus the last path
 * segment of its relative url.
 */
package com.braririo.core.modules.braririo_activities.presentation

import com.braririo.core.app.CoreManager
import com.braririo.core.modules.favourites.data.LocalActivityModel

/**
 * Image URLs of an activity built from its city's image slugs, as the CDN keeps the header images:
 * country/city/<last segment of the activity's url>-m.jpg (the "-m" medium size).
 */
class ActivityImageUrlProvider(private val activity: LocalActivityModel) {

    /** Null when the activity lacks either slug, so callers fall back to the activity's own image. */
    fun getUrlImageTransferActivity(): String? {
        val model = activity.activity ?: return null
        val country = model.imageSlugCountry
        val city = model.imageSlugCity
        if (country.isNullOrEmpty() || city.isNullOrEmpty()) return null
        // Trimming slashes first keeps a trailing slash from leaving an empty segment:
        // "/tours/boat-trip/" gives "boat-trip", and a url without slashes is used whole.
        val slug = model.urlRelative.trim('/').substringAfterLast('/')
        return CoreManager.getUrlUtils().getCdnUrlAbsolute("$country/$city/$slug-m.jpg")
    }
}
