/*
 * Extends CoreAuthTokenDao with a Flow that emits the stored auth token, which may be null.
 */
package com.braririo.core.newModules.auth.data.db

import com.braririo.core.modules.auth.data.db.CoreAuthTokenDao
import com.braririo.core.modules.location_activity.data.models.CoreAuthTokenModel
import kotlinx.coroutines.flow.Flow

interface NewCoreAuthTokenDao: CoreAuthTokenDao {

    fun getAuthTokenFlow(): Flow<CoreAuthTokenModel?>

}
