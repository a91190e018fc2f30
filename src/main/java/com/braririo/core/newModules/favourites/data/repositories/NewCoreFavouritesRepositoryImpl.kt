/*
 * Streams favourite activities from the DAO, reading every row when the email is null or empty and
 * only that email's rows otherwise. It drops any emission whose sorted slug list matches the
 * previous one. The wrapping flow re-emits whatever the DAO flow emits while it is collected.
 */
package com.braririo.core.newModules.favourites.data.repositories

import com.braririo.core.modules.favourites.data.db.CoreFavouriteActivityDbModel
import com.braririo.core.newModules.favourites.data.db.NewCoreFavouritesDao
import com.braririo.core.newModules.favourites.domain.repositories.NewCoreFavouritesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow

internal class NewCoreFavouritesRepositoryImpl(
    val dao: NewCoreFavouritesDao
) : NewCoreFavouritesRepository {
    override fun getFavourites(email: String?): Flow<List<CoreFavouriteActivityDbModel>> {

            // Only slugs are compared, so [b, a] followed by [a, b] is suppressed, and so is a
            // change to any other field.
            return flow {
                if (email.isNullOrEmpty()) {
                    dao.getFavouritesSlugs().collect {
                        emit(it)
                    }
                } else {
                    // Smart cast makes email non-null here.
                    dao.getFavouritesSlugsByEmail(email).collect {
                        emit(it)
                    }
                }
            }.distinctUntilChanged { favouritesOld,favouritesNew ->
                // Lists count as unchanged when their sorted slugs are the same
                favouritesOld?.sortedBy { it.slug }?.map {favourite -> favourite.slug }.toString() ==
                        favouritesNew?.sortedBy { it.slug }?.map { favourite -> favourite.slug }.toString()
            }
        }
    }
