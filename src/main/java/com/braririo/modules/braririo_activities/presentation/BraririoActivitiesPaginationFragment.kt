/*
 * Adapts a shared paginated activities screen by supplying its view models, its city search label,
 * an empty zone-link handler and its own reaction to favourite taps. After the base layout is set
 * up, the fragment starts observing whether the user has ever favourited something and caches the
 * answer in a flag. A favourite tap reads that flag to choose between a one-time info overlay and
 * a snack bar, so taps made before the first successful result always get the snack bar.
 */
package com.braririo.modules.braririo_activities.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.braririo.R
import com.braririo.app.presentation.views.InfoFavouriteView
import com.braririo.core.app.domain.models.Status
import com.braririo.core.app.presentation.widget.CustomSnackBarFavourite
import com.braririo.core.modules.cities.data.models.CoreCityModel
import com.braririo.core.modules.braririo_activities.presentation.CoreAbsBraririoActivitiesPaginationFragment
import com.braririo.core.modules.user.domain.CoreAuthViewModel
import com.braririo.kosmo.KosmoViewModel
import com.braririo.kosmo.string
import com.braririo.modules.braririo_activities.domain.view_models.BraririoActivitiesPaginationViewModel
import com.braririo.modules.favourites.domain.IsFirstTimeFavouriteViewModel
import com.braririo.modules.favourites.domain.ToggleFavouriteActivityViewModel
import com.braririo.modules.user.domain.AuthViewModel
import kotlin.LazyThreadSafetyMode

class BraririoActivitiesPaginationFragment : CoreAbsBraririoActivitiesPaginationFragment(){

    private var isFirstTimeFavourite = false

    /**
     * Fragment-scoped and created on first access; LazyThreadSafetyMode.NONE skips locking, so it
     * must only be touched from the main thread.
     */
    override val activitiesPaginationViewModel: BraririoActivitiesPaginationViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[BraririoActivitiesPaginationViewModel::class.java].apply {
            if (this is KosmoViewModel) setFragment { this@BraririoActivitiesPaginationFragment }
        }
    }
    // Zone links are ignored on this screen
    override val goToZoneUrl: (String, String) -> Unit = { _, _ -> }
    /**
     * Activity-scoped, so other fragments of the same activity share this instance.
     */
    override val authViewModel: CoreAuthViewModel by activityViewModels<AuthViewModel>()
    private val firstTimeFavouriteViewModel: IsFirstTimeFavouriteViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[IsFirstTimeFavouriteViewModel::class.java].apply {
            if (this is KosmoViewModel) setFragment { this@BraririoActivitiesPaginationFragment }
        }
    }
    override val toggleFavouriteActivityViewModel: ToggleFavouriteActivityViewModel by activityViewModels()

    override fun setupLayout(view: View, layoutInflater: LayoutInflater, permissionsReady: Boolean) {
        super.setupLayout(view, layoutInflater, permissionsReady)
        // Runs after the base setup, so the first-time flag only starts updating once the layout
        // exists.
        initFirstTimeFavouriteViewModel()
    }


    override val cityNamesSearch: String
        get() = string(R.string.city_name_search)

    private fun initFirstTimeFavouriteViewModel() {
        // The fragment itself is the lifecycle owner, so the observer stays registered until the
        // fragment is destroyed.
        firstTimeFavouriteViewModel.result.observe(
            this
        ) { resource ->
            if (resource.status == Status.SUCCESS) {
                // A successful result with null data counts as a first time.
                isFirstTimeFavourite = resource.data ?: true
            }
        }
    }

    /**
     * Only a tap with isFavourite false while the flag is true shows the overlay, for example
     * false and true; every other pair shows a snack bar.
     */
    override fun onFavouriteClicked(isFavourite: Boolean) {
        if (!isFavourite) {
            if (isFirstTimeFavourite) {
                // The local flag is cleared before the stored one, so a quick second tap cannot
                // show the overlay again.
                isFirstTimeFavourite = false
                firstTimeFavouriteViewModel.setOffFirstFavourite()
                showInfoFavourite()
            } else {
                showSnackFavourite(isFavourite)
            }
        } else {
            showSnackFavourite(isFavourite)
        }
    }

    private fun showInfoFavourite(){
        // Each call adds another overlay view to rootView.
        rootView.addView(InfoFavouriteView(requireContext()))
    }

    private fun showSnackFavourite(isFavourite: Boolean) {
        CustomSnackBarFavourite.show(rootView, isFavourite)
    }

    companion object {

        fun newInstance(city: CoreCityModel): BraririoActivitiesPaginationFragment {
            return BraririoActivitiesPaginationFragment().apply {
                arguments = Bundle().apply {
                    // CoreCityModel must be Serializable, and it travels in the arguments, which
                    // survive fragment recreation.
                    putSerializable("KEY_CITY", city)
                }
            }
        }
    }

}
