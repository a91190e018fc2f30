package com.braririo.modules.guide_pages.domain.models

import java.io.Serializable

/**
 * One row of the search results: its shown name and the slug it opens.
 */
abstract class SearchResult(val name: String?, val slug: String) : Serializable
