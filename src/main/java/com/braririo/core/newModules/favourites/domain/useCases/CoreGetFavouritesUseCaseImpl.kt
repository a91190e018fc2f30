/*
 * Passes favourite lookups straight through to the injected repository without filtering or
 * mapping the stream.
 */
package com.braririo.core.newModules.favourites.domain.useCases

import com.braririo.core.modules.favourites.data.db.CoreFavouriteActivityDbModel
import com.braririo.core.newModules.favourites.domain.repositories.NewCoreFavouritesRepository
import com.braririo.core.newModules.favourites.presentation.useCases.CoreGetFavouritesUserCase
import kotlinx.coroutines.flow.Flow

abstract class CoreGetFavouritesUseCaseImpl(
    val repository: NewCoreFavouritesRepository
) : CoreGetFavouritesUserCase {

    override fun getFavourites(email: String): Flow<List<CoreFavouriteActivityDbModel>> {
        // A non-null but empty email still reaches the repository, whose contract then returns
        // every stored favourite.
        return repository.getFavourites(email)
    }
}
