/*
 * Declares a callback-based lookup of a what-to-see menu page by slug, where local defaults to
 * false and the delivered page may be null.
 */
package com.braririo.newModules.what_to_see.data

import com.braririo.core.app.domain.models.CoreResource
import com.braririo.modules.guide_pages.domain.models.WhatToSeeMenuPageModel

interface WhatToSeePageRepository {
    fun getWhatToSeeMenuPage(
        slug: String, local: Boolean = false,
        callback: (resource: CoreResource<WhatToSeeMenuPageModel?>) -> Unit
    )
}
