/*
 * Shows a city's activities on top of the shared activities fragment and adds a first-favourite
 * hint. newInstance puts the city in the arguments, and setupLayout lets the base class build the
 * screen before subscribing to the first-time-favourite result. That result fills
 * isFirstTimeFavourite, which onFavouriteClicked reads to choose between a one-off info view and
 * the usual snackbar. The activities and first-time view models are scoped to this fragment, while
 * auth and toggle view models are shared with the host activity.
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
import com.braririo.core.modules.braririo_activities.presentation.CoreAbsBraririoActivitiesFragment
import com.braririo.kosmo.KosmoViewModel
import com.braririo.kosmo.string
import com.braririo.modules.braririo_activities.domain.view_models.BraririoActivitiesViewModel
import com.braririo.modules.favourites.domain.IsFirstTimeFavouriteViewModel
import com.braririo.modules.favourites.domain.ToggleFavouriteActivityViewModel
import com.braririo.modules.user.domain.AuthViewModel

class BraririoActivitiesFragment : CoreAbsBraririoActivitiesFragment() {
    companion object {
        const val TAG = "BraririoActivitiesFragment"
        fun newInstance(city: CoreCityModel): BraririoActivitiesFragment {
            return BraririoActivitiesFragment().apply {
                val bundle = Bundle()
                // Stored under KEY_CITY; CoreCityModel must be Serializable for putSerializable to
                // accept it.
                bundle.putSerializable("KEY_CITY", city)
                arguments = bundle
            }
        }
    }

    /**
     * Starts false, so no hint can show until the observer reports a success; a success carrying
     * null data counts as first time.
     */
    private var isFirstTimeFavourite = false
    /**
     * Lazy without locking, so it must only be touched from the main thread; on first use it is
     * fetched and, if it is a KosmoViewModel, given a provider for this fragment.
     */
    override val activitiesViewModel: BraririoActivitiesViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this).get(BraririoActivitiesViewModel::class.java)
            .apply {
                if (this is KosmoViewModel) {
                    this.setFragment { this@BraririoActivitiesFragment }
                }
            }
    }
    override val authViewModel: AuthViewModel by activityViewModels()
    private val firstTimeFavouriteViewModel: IsFirstTimeFavouriteViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this).get(IsFirstTimeFavouriteViewModel::class.java)
            .apply {
                if (this is KosmoViewModel) {
                    this.setFragment { this@BraririoActivitiesFragment }
                }
            }
    }
    override val toggleFavouriteActivityViewModel: ToggleFavouriteActivityViewModel by activityViewModels()
    override val goToZoneUrl: (String, String) -> Unit = { _, _ ->
        // Zone links are not followed from this screen
    }

    override fun setupLayout(
        view: View,
        layoutInflater: LayoutInflater,
        permissionsReady: Boolean
    ) {
        super.setupLayout(view, layoutInflater, permissionsReady)
        initFirstTimeFavouriteViewModel()
    }

    override val cityNamesSearch: String
        get() = requireContext().string(R.string.city_name_search)

    private fun initFirstTimeFavouriteViewModel() {
        firstTimeFavouriteViewModel.apply {
            // The fragment is the lifecycle owner, so updates stop once it is destroyed; any
            // status other than SUCCESS leaves the flag unchanged.
            result.observe(this@BraririoActivitiesFragment) {
                if (it.status == Status.SUCCESS) {
                    isFirstTimeFavourite = it.data ?: true
                }
            }
        }
    }

    override fun onFavouriteClicked(isFavourite: Boolean) {
        if (!isFavourite) {
            if (isFirstTimeFavourite) {
                // With isFavourite false and the flag set, the flag is cleared locally before the
                // view model call, so a quick second click shows the snackbar rather than a second
                // info view.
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

    private fun showInfoFavourite() {
        rootView.addView(InfoFavouriteView(requireContext()))
    }

    private fun showSnackFavourite(isFavourite: Boolean) {
        CustomSnackBarFavourite.show(rootView, isFavourite)
    }
}
