/*
 * Adds to the user DAO a stream of the stored user, null when none, plus a view that skips
 * repeated equal values.
 */
package com.braririo.core.newModules.user.data.db

import com.braririo.core.modules.user.data.db.CoreUserDao
import com.braririo.core.modules.user.data.models.CoreUserModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

interface NewCoreUserDao: CoreUserDao {

    fun fetchUserFlow(): Flow<CoreUserModel?>

    /**
     * Each read builds a new flow over a fresh fetchUserFlow call.
     */
    val userFlow: Flow<CoreUserModel?>
        get() = fetchUserFlow().distinctUntilChanged()
}
