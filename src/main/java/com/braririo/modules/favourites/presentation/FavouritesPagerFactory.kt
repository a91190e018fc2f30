package com.braririo.modules.favourites.presentation

import com.braririo.app.presentation.BasePageFactory
import com.braririo.core.app.presentation.fragments.CoreBaseFragment

/**
 * The tabs of the favourites screen.
 */
class FavouritesPagerFactory : BasePageFactory<CoreBaseFragment>(FavouritePagesFragment(), FavouriteActivitiesFragment())
