/*
 * Declares the favourites lookup by email; implementations may narrow the result to a non-null
 * list because Flow is covariant in its element type.
 */
package com.braririo.core.newModules.favourites.presentation.useCases

import com.braririo.core.modules.favourites.data.db.CoreFavouriteActivityDbModel
import kotlinx.coroutines.flow.Flow

interface CoreGetFavouritesUserCase {

    fun getFavourites(email:String) : Flow<List<CoreFavouriteActivityDbModel>?>
}
