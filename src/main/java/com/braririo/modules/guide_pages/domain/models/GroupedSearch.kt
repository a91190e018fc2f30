package com.braririo.modules.guide_pages.domain.models

import java.io.Serializable

/**
 * The results of one group listed (data) and how many there are in all (total), which may be more.
 */
class GroupedSearch(val total: Int, val data: List<SearchResult>) : Serializable
