/*
 * Returns the IsFirstTimeFavouriteViewModel held for the wrapped fragment, passing a producer of
 * that fragment when it is a KosmoViewModel.
 */
package com.braririo.modules.map_activities.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.braririo.kosmo.KosmoViewModel
import com.braririo.modules.favourites.domain.IsFirstTimeFavouriteViewModel

internal class LazyIsFirstTimeFavouriteViewModel(
        private val fragment: Fragment
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // The provider keys on the fragment's store, so calls share one instance.
        val viewModel = ViewModelProvider(
                fragment
        )[IsFirstTimeFavouriteViewModel::class.java]
        if (viewModel is KosmoViewModel) viewModel.setFragment(LazyIsFirstTimeFavouriteViewModelFragment(fragment))
        return viewModel
    }

}
