/*
 * Looks up the UrlsViewModel scoped to the fragment f on invocation and, for a KosmoViewModel,
 * gives it a producer returning f.
 */
package com.braririo.modules.map_activities.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.braririo.kosmo.KosmoViewModel
import com.braririo.modules.guide_pages.domain.models.UrlsViewModel

internal class LazyUrlsViewModel(
    private val f: Fragment
) : () -> ViewModel {

    override fun invoke(): ViewModel {
        // Each call returns the same stored instance for f.
        val viewModel = ViewModelProvider(
            f
        )[UrlsViewModel::class.java]

        if (viewModel is KosmoViewModel)
            viewModel.setFragment(LazyUrlsViewModelFragment(f))

        return viewModel
    }
}
