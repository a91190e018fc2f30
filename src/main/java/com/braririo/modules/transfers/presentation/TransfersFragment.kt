/*
 * Fragment that fills in the transfer details screen by overriding hooks: which view models back
 * it, how the activity loads, and where booking, favourite feedback and review links lead. The
 * details, promos and FAQs view models are scoped to the host activity, so their state is shared
 * beyond this fragment, while the favourite toggle is scoped to the fragment itself.
 */
package com.braririo.modules.transfers.presentation

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.braririo.R
import com.braririo.app.commons.urlUtils
import com.braririo.core.app.CoreManager
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.app.presentation.widget.CustomSnackBarFavourite
import com.braririo.core.modules.favourites.data.LocalActivityModel
import com.braririo.kosmo.string
import com.braririo.kosmo.visibilityBy
import com.braririo.modules.favourites.domain.ToggleFavouriteActivityViewModel
import com.braririo.modules.transfers.domain.GetTransferDetailsViewModel
import com.braririo.modules.transfers.domain.GetTransferFaqsViewModel
import com.braririo.modules.transfers.domain.GetTransferPromosViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TransfersFragment : Hilt_TransfersFragment() {

    companion object {
        const val TAG: String = "TransfersFragment"
        fun newInstance() = TransfersFragment()
    }

    override val getTransferDetailsViewModel: GetTransferDetailsViewModel by activityViewModels()

    override val getPromosViewModel: GetTransferPromosViewModel by activityViewModels()

    override val getFaqsViewModel: GetTransferFaqsViewModel by activityViewModels()

    override val toggleFavouriteActivityViewModel: ToggleFavouriteActivityViewModel by viewModels()

    /**
     * Shows the app bar and hides the fragment image before loading, then hands loading to the
     * details view model, passing a localized city-name string; the result arrives through
     * callback.
     */
    override fun initActivity(callback: (CoreResource<LocalActivityModel>) -> Unit) {
        appBarLayout.visibilityBy { true }
        imgTransferFragment.visibilityBy { false }
        getTransferDetailsViewModel.prepareActivity(
            callback,
            requireContext().string(R.string.city_name_search)
        )
    }

    /**
     * Promo navigation is a no-op on this screen.
     */
    override fun navigateTransferPromo() {}

    override fun onFavouriteClicked(isFavourite: Boolean) {
        showSnackFavourite(isFavourite)
    }

    override fun navigateBookTransferProcess(transferActivity: LocalActivityModel) {
        CoreManager.navigator.navigateBookTransferProcess(
            baseActivity,
            transferActivity
        )
    }

    private fun showSnackFavourite(isFavourite: Boolean) {
        CustomSnackBarFavourite.show(rootView, isFavourite)
    }

    /**
     * Builds the reviews URL from the context, the current language and transferActivity's
     * relative URL; transferActivity here is a member property, not the parameter of
     * navigateBookTransferProcess.
     */
    override fun getTransferOpinionsUrl(): String = urlUtils
        .getTransferUrlReviews(
            requireContext(),
            CoreManager.languageUtils.getCurrentLanguage(),
            transferActivity.urlRelative
        )
}
