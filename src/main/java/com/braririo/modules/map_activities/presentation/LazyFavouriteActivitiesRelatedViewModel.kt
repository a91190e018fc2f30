/*
 * Supplies the FavouriteActivitiesRelatedViewModel tied to a given fragment on demand, handing
 * KosmoViewModel instances a producer that returns that same fragment.
 */
package com.braririo.modules.map_activities.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.braririo.kosmo.KosmoViewModel
import com.braririo.modules.final_page.domain.FavouriteActivitiesRelatedViewModel

internal class LazyFavouriteActivitiesRelatedViewModel(
    private val fragment: Fragment
) : () -> ViewModel {

    override fun invoke(): ViewModel {
        // ViewModelProvider returns the instance already stored for this fragment, so repeated
        // invocations share one view model.
        val viewModel = ViewModelProvider(
            fragment
        )[FavouriteActivitiesRelatedViewModel::class.java]

        if (viewModel is KosmoViewModel)
            viewModel.setFragment(LazyFavouriteActivitiesRelatedViewModelFragment(fragment))

        return viewModel
    }
}
