/*
 * Holds one search's two result groups. Both start as empty groups with a total of zero, so
 * readers never meet null before the results are assigned.
 */
package com.braririo.modules.main.domain

import com.braririo.modules.guide_pages.domain.models.GroupedSearch
import java.io.Serializable

/**
 * The two groups of a search: guide pages (destinations) and activities; each is empty until its
 * results arrive.
 */
class SearchResponse : Serializable {

    var destinations: GroupedSearch = GroupedSearch(0, emptyList())

    var activities: GroupedSearch = GroupedSearch(0, emptyList())
}
