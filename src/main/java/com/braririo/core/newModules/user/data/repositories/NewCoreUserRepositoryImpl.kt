/*
 * Turns the DAO's user stream into state that callers can read. A single background collector,
 * started at construction, maps each stored value to a DataResource. It also copies the raw value
 * into the older nullable StateFlow.
 */
package com.braririo.core.newModules.user.data.repositories

import com.braririo.core.app.data.resource.CoreBaseException
import com.braririo.core.app.data.resource.DataResource
import com.braririo.core.modules.user.data.models.CoreUserModel
import com.braririo.core.newApp.data.api.NewCoreApiApp
import com.braririo.core.newModules.user.data.db.NewCoreUserDao
import com.braririo.core.newModules.user.domain.NewCoreUserRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

open class NewCoreUserRepositoryImpl(
    val apiApp: NewCoreApiApp,
    val dao: NewCoreUserDao
) : NewCoreUserRepository {

    sealed class UserExceptions: CoreBaseException() {
        /**
         * The error reported when the database holds no user.
         */
        object NotUserDbException : UserExceptions()
    }

    @Deprecated("Use _userData")
    private val _user = MutableStateFlow<CoreUserModel?>(null)
    @Deprecated("Use userData")
    override val user: StateFlow<CoreUserModel?> = _user.asStateFlow()

    override val userData: StateFlow<DataResource<CoreUserModel?>>
        get() = _userData.asStateFlow()
    /**
     * Holds NotStarted until the collector gets its first value.
     */
    private val _userData = MutableStateFlow<DataResource<CoreUserModel?>>(DataResource.NotStarted)

    init {
        // Collection runs on the IO dispatcher and starts as soon as the object is built.
        CoroutineScope(Dispatchers.IO).launch {
            dao.userFlow.collect {
                // Loading comes before every result, so a collector that keeps up can see Loading
                // between two users.
                _userData.emit(DataResource.Loading)
                if(it == null) {
                    _userData.emit(DataResource.Error(exception = UserExceptions.NotUserDbException))
                } else {
                    _userData.emit(DataResource.Success(data = it))
                }
                // Set only after userData is updated, and null is passed through as it is.
                _user.emit(it)
            }
        }
    }
}
