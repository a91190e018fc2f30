/*
 * Base of every search row. Subclasses such as GuidePageSearchResult only pass the two constructor
 * values, and the class is Serializable like GroupedSearch, which holds these rows.
 */
package com.braririo.modules.guide_pages.domain.models

import java.io.Serializable

/**
 * One row of the search results: its shown name and what it opens (a page's slug, an activity's
 * absolute URL), read as url or as slug.
 */
abstract class SearchResult(val name: String?, val url: String) : Serializable {
    val slug: String get() = url
}
