/*
 * Exposes the user's account status as a StateFlow by mapping the DataResource stream from
 * GetUserUseUseCase into UserAccountState values. The state stays NotStarted until
 * collectUserModel is called. After that call, the state follows every emission for as long as
 * viewModelScope lives.
 */
package com.braririo.newModules.account.presentation.viewModels

import androidx.lifecycle.viewModelScope
import com.braririo.core.app.data.resource.DataResource
import com.braririo.core.modules.user.data.models.CoreUserModel
import com.braririo.core.modules.user.domain.CoreAuthViewModel
import com.braririo.modules.favourites.data.FavouriteActivityRepository
import com.braririo.newModules.user.presentation.GetUserUseUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class AccountViewModel @Inject constructor(
   private val getUserUseCase: GetUserUseUseCase
): CoreAuthViewModel() {
    /**
     * The repository is constructed here rather than injected.
     */
    override val favouriteRepository = FavouriteActivityRepository()

    private val _userState = MutableStateFlow<UserAccountState>(UserAccountState.NotStarted)
    val userState: StateFlow<UserAccountState> = _userState

    fun collectUserModel() {
        // Each call launches another collector on Dispatchers.Default. Calling it twice means two
        // collectors write to the same state.
        viewModelScope.launch(Dispatchers.Default) {
            getUserUseCase.userData.collect { dataResource ->
                when (dataResource) {
                    is DataResource.NotStarted -> {}
                    is DataResource.Loading -> {
                        _userState.value = UserAccountState.Loading
                    }
                    is DataResource.Success -> {
                        // The cast throws if the success payload is not a CoreUserModel.
                        val userData: CoreUserModel = dataResource.data as CoreUserModel
                        _userState.value = UserAccountState.Logged(userData)
                    }
                    is DataResource.Error -> {
                        // Any error, whatever its cause, is shown as NotLogged.
                        _userState.value = UserAccountState.NotLogged
                    }
                }
            }
        }
    }

    /**
     * Only Logged carries data. The other states are singletons.
     */
    sealed class UserAccountState {
        object NotStarted: UserAccountState()
        object Loading: UserAccountState()
        class Logged(val data: CoreUserModel): UserAccountState()
        object NotLogged: UserAccountState()
    }
}
