/*
 * Connects the shared activity-details repository to this module's Room DAO, which it takes from
 * the app-wide database object. Reads return a live query of the stored activity found by its
 * relative URL. Writes pass the model straight to the DAO's update.
 */
package com.braririo.modules.braririo_activity_details.data

import androidx.lifecycle.LiveData
import com.braririo.app.commons.database
import com.braririo.core.modules.braririo_activities.data.models.CoreBraririoActivityModel
import com.braririo.core.modules.braririo_activity_details.data.CoreBraririoActivityDetailsRepository
import com.braririo.core.modules.favourites.data.LocalActivityModel
import com.braririo.modules.braririo_activity_details.data.db.BraririoActivityDetailsDao

class BraririoActivityDetailsRepository : CoreBraririoActivityDetailsRepository() {

    private val activitiesDao: BraririoActivityDetailsDao = database.braririoActivityDetailsDao

    @Suppress("UNCHECKED_CAST")
    override fun getActivityDetailsFromDb(urlRelative: String): LiveData<LocalActivityModel> {
        // The DAO declares a nullable element type, and this unchecked cast only hides that.
        // Observers can still receive null when no row matches.
        return activitiesDao.getActivityDetails(urlRelative) as LiveData<LocalActivityModel>
    }

    override fun updateDb(model: CoreBraririoActivityModel) {
        activitiesDao.update(model)
    }
}
