/*
 * A guide page's search row: the title becomes name and the slug becomes url.
 */
package com.braririo.modules.guide_pages.domain.models

class GuidePageSearchResult(title: String?, slug: String) : SearchResult(title, slug)
