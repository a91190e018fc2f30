/*
 * Shows an activity's details on the shared base screen, plugging in this module's view models and
 * navigator, and handles favourite clicks. Setup runs the base setup first and then starts
 * observing whether the user has favourited before. That observed flag decides, when isFavourite
 * is false on a click, between a one-time info overlay and the usual snackbar. The companion
 * builds the launching intent that carries the activity model.
 */
package com.braririo.modules.braririo_activity_details.presentation

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.braririo.app.commons.navigator
import com.braririo.app.presentation.views.InfoFavouriteView
import com.braririo.core.app.domain.models.Status
import com.braririo.core.app.presentation.widget.CustomSnackBarFavourite
import com.braririo.core.modules.favourites.data.LocalActivityModel
import com.braririo.kosmo.KosmoViewModel
import com.braririo.modules.braririo_activities.domain.view_models.ActivitiesFilteredPriceAndDurationViewModel
import com.braririo.modules.braririo_activity_details.domain.BraririoActivityDetailsViewModel
import com.braririo.modules.favourites.domain.IsFirstTimeFavouriteViewModel
import com.braririo.modules.favourites.domain.ToggleFavouriteActivityViewModel
import com.braririo.newApp.presentation.navigator.NewNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BraririoActivityDetailsActivity : Hilt_BraririoActivityDetailsActivity() {

    override val appVersionCode = 711

    @Inject
    override lateinit var newNavigator: NewNavigator

    /**
     * Stays false until the first-time view model reports success, so clicks made before then show
     * the snackbar.
     */
    private var isFirstTimeFavourite = false

    /**
     * Created on first access; if it is a Kosmo view model it is also given a lambda that returns
     * this activity, as are the other two lazily built view models.
     */
    override val activitiesFilteredPriceAndDurationViewModel : ActivitiesFilteredPriceAndDurationViewModel by lazy {
        ViewModelProvider(this)[ActivitiesFilteredPriceAndDurationViewModel::class.java].also {
            if (it is KosmoViewModel)
                it.setActivity { this }
        }
    }

    override val braririoActivityDetailsViewModel : BraririoActivityDetailsViewModel by lazy {
        ViewModelProvider(this)[BraririoActivityDetailsViewModel::class.java].also {
            if (it is KosmoViewModel)
                it.setActivity { this }
        }
    }

    /**
     * Unlike the other view models, this one comes from the viewModels delegate and is not given
     * the activity.
     */
    override val toggleFavouriteActivityViewModel: ToggleFavouriteActivityViewModel by viewModels()

    private val firstTimeFavouriteViewModel : IsFirstTimeFavouriteViewModel by lazy {
        ViewModelProvider(this)[IsFirstTimeFavouriteViewModel::class.java].also {
            if (it is KosmoViewModel)
                it.setActivity { this }
        }
    }

    override fun navigateHomeCart() {
        navigator.navigateToHomeCart(this)
    }

    override fun setup() {
        super.setup()
        initFirstTimeFavouriteViewModel()
    }

    private fun initFirstTimeFavouriteViewModel() {
        // A success with null data counts as a first time; other statuses leave the flag
        // unchanged.
        firstTimeFavouriteViewModel.result.observe(this) {
            if (it.status == Status.SUCCESS)
                isFirstTimeFavourite = it.data as Boolean? ?: true
        }
    }

    /**
     * When isFavourite is false and the flag is set, the flag is cleared both locally and through
     * the view model, and the info overlay is shown; later clicks then get the snackbar. Every
     * other case shows the snackbar with the given isFavourite.
     */
    override fun onFavouriteClicked(isFavourite: Boolean) {
        if (!isFavourite) {
            if (isFirstTimeFavourite) {
                isFirstTimeFavourite = false
                firstTimeFavouriteViewModel.setOffFirstFavourite()
                showInfoFavourite()
            }
            else showSnackFavourite(isFavourite)
        }
        else showSnackFavourite(isFavourite)
    }

    private fun showInfoFavourite() {
        // The overlay is added on top of the root view's existing children.
        rootView.addView(InfoFavouriteView(this))
    }

    private fun showSnackFavourite(isFavourite: Boolean) {
        CustomSnackBarFavourite.show(rootView, isFavourite)
    }

    companion object {
        /**
         * The model is stored under the key "KEY_ACTIVITY", so its type must match one of the
         * putExtra overloads, such as Parcelable or Serializable.
         */
        fun getCallingIntent(context: Context, model: LocalActivityModel): Intent {
            val intent = Intent(context, BraririoActivityDetailsActivity::class.java)
            intent.putExtra("KEY_ACTIVITY", model)
            return intent
        }
    }
}
