package com.braririo.modules.guide_pages.domain.models

/**
 * An activity found by the search; its slug is the activity's absolute URL.
 */
class ActivitySearchResult(name: String?, urlAbsolute: String) : SearchResult(name, urlAbsolute)
