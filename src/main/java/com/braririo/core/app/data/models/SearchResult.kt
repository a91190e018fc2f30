package com.braririo.core.app.data.models

/**
 * The guide's search result (a page or an activity by name and slug) under the core's name.
 */
typealias SearchResult = com.braririo.modules.guide_pages.domain.models.SearchResult
