package com.braririo.core.modules.favourites.data.db

import com.braririo.core.modules.favourites.data.LocalActivityModel

/**
 * The favourite activities of one user (those stored with the user's email).
 */
class CoreUserFavorites(val activities: List<LocalActivityModel>)
