/*
 * Supplies the FavouriteActivityViewModel scoped to a given fragment when invoked, giving
 * KosmoViewModel instances a producer that returns that same fragment.
 */
package com.braririo.modules.map_activities.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.braririo.kosmo.KosmoViewModel
import com.braririo.modules.braririo_activities.domain.view_models.FavouriteActivityViewModel

internal class LazyFavouriteActivityViewModel(
    private val fragment: Fragment,
) : () -> ViewModel {

    override fun invoke(): ViewModel {
        val viewModel = ViewModelProvider(
            fragment
        )[FavouriteActivityViewModel::class.java]

        // The type check keeps setFragment off view models that are not KosmoViewModel subclasses.
        if (viewModel is KosmoViewModel) {
            viewModel.setFragment(LazyFavouriteActivityViewModelFragment(fragment))
        }

        return viewModel
    }
}
