/*
 * Holds the slug of the guide page to show and exposes that page as a resource stream.
 * slugGuidePage reads and writes one MutableLiveData. guidePage then switches to the repository's
 * stream for each new slug and drops the previous one.
 */
package com.braririo.modules.guide_pages.domain.models

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.braririo.app.domain.view_models.BaseKtViewModel
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.modules.guide_pages.data.GuidePageRepository

/**
 * One guide page: setting slugGuidePage loads the page with that slug.
 */
class GuidePageViewModel : BaseKtViewModel() {

    private val repository = GuidePageRepository()

    private val slugMutable = MutableLiveData<String>()

    var slugGuidePage: String?
        get() = slugMutable.value
        set(value) {
            // setValue must run on the main thread.
            slugMutable.value = value
        }

    val guidePage: LiveData<CoreResource<GuidePageModel>> =
        Transformations.switchMap(slugMutable) { slug -> repository.getGuidePageBySlug(slug) }
}
