/*
 * Reads and writes the first-time-favourite flag kept in shared preferences.
 */
package com.braririo.modules.favourites.data

import androidx.lifecycle.MutableLiveData
import com.braririo.core.app.commons.coreSharedPreferences
import com.braririo.core.app.data.repositories.CoreNewBaseRepositoryImpl
import com.braririo.core.app.domain.models.CoreResource

class FirstTimeFavouriteRepository : CoreNewBaseRepositoryImpl() {

    /**
     * Returns a new LiveData that already holds the flag as read at call time, and later writes to
     * the preference are not pushed to it.
     */
    fun isFirstFavourite(): MutableLiveData<CoreResource<Boolean>> {

        return MutableLiveData<CoreResource<Boolean>>().apply {
            this.value = CoreResource.success(coreSharedPreferences.isFirstTimeFavourite())
        }

    }

    /**
     * Called with no argument, it stores false.
     */
    fun setFirstFavourite(isFirstFavourite: Boolean = false) {
        coreSharedPreferences.setFirstFavourite(isFirstFavourite)
    }

}
