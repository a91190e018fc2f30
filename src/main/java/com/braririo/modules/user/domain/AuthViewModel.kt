/*
 * Gives the core auth view model a favourite-activity repository, then starts observing favourites
 * and refreshes once it is constructed.
 */
package com.braririo.modules.user.domain

import com.braririo.core.modules.user.domain.CoreAuthViewModel
import com.braririo.modules.favourites.data.FavouriteActivityRepository

class AuthViewModel : CoreAuthViewModel() {

    override val favouriteRepository = FavouriteActivityRepository()

    init {
        observeFavourites()
        refresh()
    }
}
