/*
 * Handles a booking-review deep link by inflating its layout, passing the id, pin and type extras
 * to the view model, then reacting to each login state it reports. When the user is not logged in,
 * it opens login. When the booking belongs to another user or an unknown error occurs, it shows an
 * error that finishes the activity. When the booking is fetched, it opens the review screen with
 * it. Subclasses supply the view model.
 */
package com.braririo.core.newModules.giveBookingReview.fromDeepLink.presentation.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.braririo.core.R
import com.braririo.core.databinding.ActivityGiveBookingReviewFromDeepLinkBinding
import com.braririo.core.newApp.presentation.activities.NewCoreBaseActivity
import com.braririo.core.newApp.presentation.flows.collect
import com.braririo.core.newModules.giveBookingReview.fromDeepLink.presentation.viewModels.CoreGiveBookingReviewFromDeepLinkViewModel
import com.braririo.kosmo.string

abstract class CoreGiveBookingReviewFromDeepLinkActivity: NewCoreBaseActivity() {

    protected lateinit var binding: ActivityGiveBookingReviewFromDeepLinkBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bindView()
        setup()
    }

    private fun bindView() {

        binding = ActivityGiveBookingReviewFromDeepLinkBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun setup() {

        setupViewModel()
    }

    private fun setupViewModel() {

        val id = getExtraInt(KEY_ID)
        val pin = getExtraInt(KEY_PIN)
        // The !! throws if the intent lacks KEY_TYPE; intents built by getCallingIntent always
        // carry it.
        val type = getExtraString(KEY_TYPE)!!

        viewModel.setBasicBookingInfo(id, pin, type)

        collect(viewModel.userLogInState) {

            when(it) {
                CoreGiveBookingReviewFromDeepLinkViewModel.UserLogInState.NotLogged -> {

                    navigator.navigateLogIn(this)
                }
                CoreGiveBookingReviewFromDeepLinkViewModel.UserLogInState.NotSameUser -> {

                    // finish() is passed as the error's callback, so the screen closes instead of
                    // staying on a booking this user cannot review.
                    showUnknownError({ finish() }, string(R.string.this_user_does_not_contain_this_booking))
                }
                is CoreGiveBookingReviewFromDeepLinkViewModel.UserLogInState.GetBookingSuccessful -> {

                    navigator.navigateGiveBookingWithBookingReview(this, it.booking)
                }
                CoreGiveBookingReviewFromDeepLinkViewModel.UserLogInState.UnknownError -> {

                    showUnknownError({ finish() })
                }
            }

        }
    }

    private fun showLogInDialog() {

        navigator.navigateLogIn(this)
    }

    abstract val viewModel: CoreGiveBookingReviewFromDeepLinkViewModel

    companion object {

        const val KEY_ID = "KEY_ID"
        const val KEY_PIN = "KEY_PIN"
        const val KEY_TYPE = "KEY_TYPE"

        /**
         * A reified T lets T::class.java name the concrete subclass, so each subclass can launch
         * itself while sharing these extra keys.
         */
        inline fun <reified T:CoreGiveBookingReviewFromDeepLinkActivity> getCallingIntent(context: Context, id: Int, pin: Int, type: String) : Intent {

            return Intent(context, T::class.java).apply {

                // Id and pin go in as Int extras and type as a String, matching the getExtraInt
                // and getExtraString reads in setupViewModel.
                putExtra(KEY_ID, id)
                putExtra(KEY_PIN, pin)
                putExtra(KEY_TYPE, type)
            }
        }
    }
}
