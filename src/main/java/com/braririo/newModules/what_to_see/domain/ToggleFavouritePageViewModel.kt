/*
 * Saves a page to the stored favourites or removes it, choosing by the page's current flag, and
 * exposes the repository's favourites as LiveData. The signed-in user comes from an observer
 * registered in init, and that user's email is stamped on each stored record. The record is
 * written before the flag is flipped, so the repository call matches the state before the toggle.
 */
package com.braririo.newModules.what_to_see.domain

import androidx.lifecycle.MutableLiveData

import com.braririo.app.commons.languageUtils
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.app.domain.models.Status
import com.braririo.core.modules.favourites.domain.CoreAbsToggleFavouriteViewModel
import com.braririo.core.modules.user.data.CoreUserRepository
import com.braririo.core.modules.user.data.models.CoreUserModel
import com.braririo.newModules.what_to_see.data.FavouritePageRepository
import com.braririo.newModules.what_to_see.data.db.FavouritePageDbModel

class ToggleFavouritePageViewModel : CoreAbsToggleFavouriteViewModel<FavouritePageModel>() {

    private val userRepository = CoreUserRepository()
    private val repository = FavouritePageRepository()

    var user: CoreUserModel? = null

    val favouritePages: MutableLiveData<CoreResource<List<FavouritePageModel>>> = repository.favourites

    init {
        // observeForever has no lifecycle owner and is never removed here; LOADING updates are
        // skipped, so user keeps its previous value until a result arrives.
        userRepository.getUser().observeForever { resource ->
            when (resource?.status) {
                Status.LOADING -> {
                }
                else -> {
                    user = resource?.data
                }
            }
        }
    }

    /**
     * A null argument does nothing. Until the user is known, records are stored with an empty
     * email.
     */
    override fun toggle(favourite: FavouritePageModel?) {
        favourite?.let {
            if (it.isFavourite) {
                repository.deleteFavouritePage(buildFavouritePageDb(it, user?.email ?:""))
            } else {
                repository.insertFavouritePage(buildFavouritePageDb(it, user?.email ?:""))
            }
            favourite.toggleFavourite()
        }
    }

    /**
     * Takes the app's current language, not the page's own language field.
     */
    private fun buildFavouritePageDb(favouritePage: FavouritePageModel, email: String = "") =
        FavouritePageDbModel(favouritePage.slug, languageUtils.currentLanguage, favouritePage.id, email)

}
