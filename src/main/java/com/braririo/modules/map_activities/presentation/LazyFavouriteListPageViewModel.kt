/*
 * Fetches the FavouriteListPageViewModel scoped to the wrapped fragment on each invocation and,
 * for a KosmoViewModel, passes it a producer returning that fragment.
 */
package com.braririo.modules.map_activities.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.braririo.kosmo.KosmoViewModel
import com.braririo.modules.favourites.domain.FavouriteListPageViewModel

internal class LazyFavouriteListPageViewModel(
    private val fragment: Fragment
) : () -> ViewModel {

    override fun invoke(): ViewModel {
        // A repeated call reuses the stored instance rather than building a new one.
        val viewModel = ViewModelProvider(
            fragment
        )[FavouriteListPageViewModel::class.java]

        if (viewModel is KosmoViewModel)
            viewModel.setFragment(LazyFavouriteListPageViewModelFragment(fragment))

        return viewModel
    }
}
