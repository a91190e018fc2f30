/*
 * Base view model that adds or removes an activity from the favourites store and publishes the
 * favourites for the current language and user. setup must run before refresh, because
 * favouriteActivities is lateinit and only setup assigns it; setup then loads the user on the IO
 * dispatcher and refreshes. toggle and refresh each launch their own IO coroutine in
 * viewModelScope and read the shared user field, so a toggle made before the user has loaded
 * stores the row with an empty email.
 */
package com.braririo.core.modules.favourites.domain

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.coreLanguageUtils
import com.braririo.core.app.commons.analytics.Params
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.modules.favourites.data.CoreFavouriteActivityRepository
import com.braririo.core.modules.favourites.data.LocalActivityModel
import com.braririo.core.modules.favourites.data.db.CoreFavouriteActivityDbModel
import com.braririo.core.modules.favourites.data.db.CoreUserFavorites
import com.braririo.core.modules.user.data.CoreUserRepository
import com.braririo.core.modules.user.data.models.CoreUserModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class CoreToggleFavouriteActivityViewModel : CoreAbsToggleFavouriteViewModel<LocalActivityModel>() {

    lateinit var favouriteActivities: MutableLiveData<CoreResource<CoreUserFavorites>>

    abstract fun getRepository(): CoreFavouriteActivityRepository

    var user: CoreUserModel? = null

    private val userRepository = CoreUserRepository()

    fun init() {
    }

    fun setup() {
        // The LiveData comes from the repository, so observers of the repository's favourites see
        // what refresh posts here.
        favouriteActivities = getRepository().favourites

        viewModelScope.launch(Dispatchers.IO) {
            user = userRepository.getUserBackground()

            // Called after the user load so the query filters by that user's email.
            refresh()
        }
    }

    override fun toggle(favourite: LocalActivityModel?) {
        viewModelScope.launch(Dispatchers.IO) {
            favourite?.apply {
                // isFavourite is the state before the tap: true removes the row by slug, false
                // inserts it and logs the wishlist event.
                if (this.isFavourite) {
                    getRepository().deleteFavouriteBySlug(favourite.urlAbsolute)
                } else {
                    getRepository().insertFavouriteActivity(
                        favourite.activity,
                        buildFavouriteActivityDb(favourite, user?.email ?: ""))

                    sendAddToWishListEvent(favourite)
                }

                // The in-memory flag flips only after the repository call returns, and no refresh
                // follows.
                this.toggleFavourite()
            }
        }
    }

    fun sendAddToWishListEvent(it: LocalActivityModel) {
        // The price is looked up by the current currency symbol, while the currency code is logged
        // as its own value.
        CoreManager.analytics.logAddToWishlist(Params.AddToWishlist.Category.ACTIVITY,
            it.name,
            it.urlAbsolute,
            it.getMinPriceByCurrency(CoreManager.getCurrencyUtils()
                .getCurrentCurrencySymbol()),
            CoreManager.getCurrencyUtils().getCurrentCurrencyCode())
    }

    private fun buildFavouriteActivityDb(
        favouriteActivity: LocalActivityModel, email: String = ""): CoreFavouriteActivityDbModel {
        // The slug stored here is the activity's absolute URL, the same value toggle passes to
        // deleteFavouriteBySlug.
        return CoreFavouriteActivityDbModel(
            favouriteActivity.urlAbsolute,
            coreLanguageUtils.getCurrentLanguage(),
            favouriteActivity.id,
            email)
    }

    fun refresh() {
        viewModelScope.launch(Dispatchers.IO) {
            val activities = getRepository().getFullFavouriteActivitiesByLang(
                coreLanguageUtils.getCurrentLanguage(),
                user?.email ?: ""
            )

            // Always wraps the result as success; postValue is needed because this runs on an IO
            // thread, not the main thread.
            val favouriteResourceVM = CoreResource.success(CoreUserFavorites(activities))

            favouriteActivities.postValue(favouriteResourceVM)
        }
    }
}
