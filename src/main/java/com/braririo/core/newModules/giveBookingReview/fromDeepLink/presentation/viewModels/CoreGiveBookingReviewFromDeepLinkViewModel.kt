/*
 * Loads a booking opened from a deep link once both the signed-in user and the link's booking data
 * are known, and reports the outcome as one stream of states. At construction it starts collecting
 * user data, and a valid user adds email and token to a shared request builder. The link's id, pin
 * and type arrive through setBasicBookingInfo. Both paths try the fetch, but it only starts once
 * the builder reports it can build. Results and errors are mapped to UserLogInState values emitted
 * on the main dispatcher.
 */
package com.braririo.core.newModules.giveBookingReview.fromDeepLink.presentation.viewModels

import com.braririo.core.app.data.resource.DataResource
import com.braririo.core.modules.bookings.old_data.models.CoreBookingModel
import com.braririo.core.modules.user.data.models.CoreUserModel
import com.braririo.core.newApp.presentation.viewModels.CoreBaseViewModel
import com.braririo.core.newModules.bookings.single.data.api.CoreGetSingleBookingDetailsRequest
import com.braririo.core.newModules.bookings.single.data.repositories.CoreSingleBookingDetailsRepositoryImpl
import com.braririo.core.newModules.bookings.single.presentation.useCases.CoreGetSingleBookingDetailsUseCase
import com.braririo.core.newModules.user.presentation.CoreGetUserUseCase
import com.braririo.kosmo.iff
import com.braririo.kosmo.launchIO
import com.braririo.kosmo.launchMain
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

abstract class CoreGiveBookingReviewFromDeepLinkViewModel(
    private val getUserUseCase: CoreGetUserUseCase,
    private val getBookingDetailUseCase: CoreGetSingleBookingDetailsUseCase,
) : CoreBaseViewModel() {
    /**
     * Created with no replay, so a state emitted while nobody collects is dropped rather than
     * delivered later.
     */
    private val _userLogInState = MutableSharedFlow<UserLogInState>()
    val userLogInState: SharedFlow<UserLogInState> = _userLogInState.asSharedFlow()

    interface UserLogInState {
        object NotLogged : UserLogInState

        object NotSameUser : UserLogInState

        data class GetBookingSuccessful(
            val booking: CoreBookingModel,
        ) : UserLogInState

        object UnknownError : UserLogInState
    }

    /**
     * Both input paths write to this builder while locked on it, and check and build it inside
     * that same lock.
     */
    private val requestBuilder = CoreGetSingleBookingDetailsRequest.Builder()

    init {
        launchIO {
            callGetUser()
        }
    }

    private suspend fun callGetUser() {
        // Collection does not end after the first value, so each new user emission runs checkUser
        // again and may start another fetch; values that are neither Success nor Error are
        // ignored.
        getUserUseCase.userData.collect {
            if (it is DataResource.Success) {
                checkUser(it.data as CoreUserModel?)
            } else if (it is DataResource.Error) {
                emitUserNotLogged()
            }
        }
    }

    fun setBasicBookingInfo(
        id: Int,
        pin: Int,
        type: String,
    ) {
        // Holding the lock keeps validUser from writing email and token between these assignments
        // and the buildability check.
        synchronized(requestBuilder) {
            requestBuilder.id = id
            requestBuilder.pin = pin
            requestBuilder.type = type
            callGetBookingDetail()
        }
    }

    private fun checkUser(user: CoreUserModel?) {
        if (user != null && user.isValid) {
            validUser(user)
        } else {
            emitUserNotLogged()
        }
    }

    private fun validUser(user: CoreUserModel) {
        synchronized(requestBuilder) {
            requestBuilder.email = user.email
            requestBuilder.token = user.token
            callGetBookingDetail()
        }
    }

    private fun callGetBookingDetail() {
        // Callers hold the builder lock, so the request is built from one consistent set of
        // fields; the network call itself runs in a separate IO coroutine.
        requestBuilder.canBuild().iff {
            val request = requestBuilder.build()
            launchIO {
                getBookingDetailUseCase.invoke(lang.currentLanguage, request).collect {
                    if (it is DataResource.Success) {
                        emitGetBookingSuccessful(it.data as CoreBookingModel)
                    } else if (it is DataResource.Error) {
                        (it.exception as CoreSingleBookingDetailsRepositoryImpl.BookingDetailExceptions?)?.let { exception ->
                            emitError(exception)
                        } ?: emitUnknownError()
                    }
                }
            }
        }
    }

    private fun emitError(exception: CoreSingleBookingDetailsRepositoryImpl.BookingDetailExceptions) {
        // Any BookingDetailExceptions value other than these two emits no state.
        if (exception == CoreSingleBookingDetailsRepositoryImpl.BookingDetailExceptions.DifferentUserException) {
            emitNotSameUser()
        } else if (exception is CoreSingleBookingDetailsRepositoryImpl.BookingDetailExceptions.UnknownErrorException) {
            emitUnknownError()
        }
    }

    private fun emitUserNotLogged() {
        // Each emit runs in its own main-thread coroutine.
        launchMain {
            _userLogInState.emit(UserLogInState.NotLogged)
        }
    }

    private fun emitNotSameUser() {
        launchMain {
            _userLogInState.emit(UserLogInState.NotSameUser)
        }
    }

    private fun emitGetBookingSuccessful(booking: CoreBookingModel) {
        launchMain {
            _userLogInState.emit(UserLogInState.GetBookingSuccessful(booking))
        }
    }

    private fun emitUnknownError() {
        launchMain {
            _userLogInState.emit(UserLogInState.UnknownError)
        }
    }
}
