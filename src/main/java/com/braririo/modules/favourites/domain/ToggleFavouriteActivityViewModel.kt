/*
 * Toggles an activity's favourite state off the main thread. An existing favourite is deleted by
 * its absolute URL. Otherwise its absolute URL is built, the activity is inserted together with a
 * database record keyed by that URL, the current language, its id and the user's email, and a
 * wishlist event is sent. Whenever the model is non-null, its local flag is then flipped.
 */
package com.braririo.modules.favourites.domain

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope

import com.braririo.app.commons.urlUtils
import com.braririo.core.app.commons.coreLanguageUtils
import com.braririo.core.modules.favourites.data.LocalActivityModel
import com.braririo.core.modules.favourites.data.db.CoreFavouriteActivityDbModel
import com.braririo.core.modules.favourites.domain.CoreToggleFavouriteActivityViewModel
import com.braririo.modules.favourites.data.FavouriteActivityRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ToggleFavouriteActivityViewModel : CoreToggleFavouriteActivityViewModel() {

    private val repository: FavouriteActivityRepository = FavouriteActivityRepository()

    override fun getRepository() = repository

    init {
        setup()
    }

    override fun toggle(favourite: LocalActivityModel?) {
        // The work runs on Dispatchers.IO inside viewModelScope, so it is cancelled when the view
        // model is cleared, and toggleFavourite runs on a background thread.
        viewModelScope.launch(Dispatchers.IO) {
            favourite?.also {
                when {
                    it.isFavourite -> {
                        // Deletion is keyed by the stored absolute URL, the same value that
                        // insertion below uses as the record's key.
                        repository.deleteFavouriteBySlug(it.urlAbsolute)
                    }
                    else -> {
                        // This must be set before buildFavouriteActivityDb runs, because that
                        // method reads urlAbsolute. A missing city name becomes an empty string.
                        it.activity.urlAbsolute = urlUtils.buildAbsoluteUrl(
                                urlUtils.baseUrl,
                                it.urlRelative,
                                coreLanguageUtils.currentLanguage,
                                it.activity.cityName ?: "",
                                areCloseActivities = false
                        )
                        // If there is no user or no email, the record stores an empty string.
                        repository.insertFavouriteActivity(it.activity, buildFavouriteActivityDb(
                                it,
                                user?.email ?: "")
                        )
                        sendAddToWishListEvent(it)
                    }
                }
                // The flag is flipped only after the delete or insert has been issued, so the
                // model shows the new state once the repository call is made.
                it.toggleFavourite()
            }
        }
    }

    @VisibleForTesting
    fun buildFavouriteActivityDb(favouriteActivity: LocalActivityModel, email: String = ""): CoreFavouriteActivityDbModel {
        return CoreFavouriteActivityDbModel(
            favouriteActivity.urlAbsolute,
            coreLanguageUtils.currentLanguage,
            favouriteActivity.id,
            email
        )
    }
}
