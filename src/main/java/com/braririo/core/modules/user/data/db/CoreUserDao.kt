/*
 * Declares every way the app reads and writes the stored user. Each operation comes as a LiveData,
 * suspend or blocking form, so callers choose the form by the thread they run on.
 */
package com.braririo.core.modules.user.data.db

import androidx.lifecycle.LiveData
import com.braririo.core.modules.user.data.models.CoreUserModel

/**
 * The signed-in user, kept as the only row of the `users` table (keyed by userId). Offered as
 * LiveData, as suspend calls and as blocking calls for background threads.
 */
interface CoreUserDao {

    /**
     * Emits null while nobody is signed in.
     */
    val user: LiveData<CoreUserModel>

    /**
     * Null when no user is stored.
     */
    suspend fun getUserSuspended(): CoreUserModel?

    fun getUserBackground(): CoreUserModel?

    fun getUserWithoutLiveData(): CoreUserModel?

    /**
     * Replaces the stored user.
     */
    fun insertUser(user: CoreUserModel)

    suspend fun insertUserSuspended(user: CoreUserModel)

    fun update(user: CoreUserModel)

    suspend fun updateSuspended(user: CoreUserModel)

    fun deleteAll()
}
