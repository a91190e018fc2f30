/*
 * Loads activity data for a guide page's related activities and its call-to-action, and publishes
 * each result through its own LiveData field. setActivitiesRelated turns each related item into an
 * info record and posts the repository's resource unchanged to favouriteActivities.
 * setCallToAction looks up a single activity by id and posts the first match, wrapped in a success
 * resource, to callToAction.
 */
package com.braririo.modules.final_page.domain

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.braririo.R
import com.braririo.app.domain.view_models.BaseKtViewModel
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.modules.favourites.data.LocalActivityModel
import com.braririo.core.modules.favourites.data.api.CoreActivityInfo
import com.braririo.kosmo.isNull
import com.braririo.kosmo.string
import com.braririo.modules.braririo_activities.data.BraririoActivityRepository
import com.braririo.modules.guide_pages.domain.models.GuidePageActivityRelatedModel
import com.braririo.modules.guide_pages.domain.models.GuidePageModel

class FavouriteActivitiesRelatedViewModel: BaseKtViewModel() {
    private val repository = BraririoActivityRepository()

    val favouriteActivities = MutableLiveData<CoreResource<List<LocalActivityModel>>>()
    val callToAction = MutableLiveData<CoreResource<LocalActivityModel>>()

    fun setActivitiesRelated(activitiesRelated: List<GuidePageActivityRelatedModel>) {
        // An empty list makes no repository call, so favouriteActivities keeps whatever value it
        // already held.
        if (activitiesRelated.isEmpty())
            return

        repository.getFavouriteActivitiesRelatedFromInfo(
            activitiesRelated.map { CoreActivityInfo(string(R.string.city_id).toInt(), it.id, "A") }
        ) {
            favouriteActivities.value = it
        }
    }

    fun setCallToAction(menu: GuidePageModel) {
        if (menu.callToAction?.activityId.isNull)
            return

        // Non-numeric or empty activity ids fall back to -1
        val id: Int = menu.callToAction
            ?.activityId
            ?.takeIf { it.isNotEmpty() && TextUtils.isDigitsOnly(it) }
            ?.toInt()
            ?: -1

        repository.getFavouriteActivitiesById(intArrayOf(id)) {
            // The result is always success: with data [a, b] the value is a, and with null or
            // empty data the value is null.
            callToAction.value = CoreResource.success(it.data?.takeIf { data -> data.isNotEmpty() }?.first())
        }
    }
}
