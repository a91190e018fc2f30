/*
 * Loads a what-to-see menu page by slug from the injected repository and publishes the result
 * through LiveData. findIndexInMenu then searches the options of the last published page.
 */
package com.braririo.modules.guide_pages.domain.models

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braririo.app.domain.view_models.BaseKtViewModel
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.newModules.what_to_see.data.WhatToSeePageRepository
import javax.inject.Inject

class WhatToSeeViewModel @Inject constructor(
    private val repository: WhatToSeePageRepository,
) : BaseKtViewModel() {

    private val _whatToSeeMenuPage = MutableLiveData<CoreResource<WhatToSeeMenuPageModel?>>()
    val whatToSeeMenuPage: LiveData<CoreResource<WhatToSeeMenuPageModel?>>
        get() = _whatToSeeMenuPage

    fun setSlugGuidePage(slug: String) {
        repository.getWhatToSeeMenuPage(
            slug = slug,
        ) {
            // LiveData.setValue must be called on the main thread.
            _whatToSeeMenuPage.value = it
        }
    }

    /**
     * Returns the first option whose slug matches. For option slugs [a, b, c], "b" gives 1. It
     * also returns 0 for a null or empty slug, when no page is loaded, when there are no options,
     * or when nothing matches, so 0 can also mean the first option.
     */
    fun findIndexInMenu(slugIndex: String?): Int {
        if (!slugIndex.isNullOrEmpty() && _whatToSeeMenuPage.value?.data?.options != null) {
            _whatToSeeMenuPage.value?.data?.options!!.forEachIndexed { index, whatToSeeMenuPageModel ->
                if (whatToSeeMenuPageModel.slug == slugIndex) {
                    return index
                }
            }
        }
        return 0
    }

}
