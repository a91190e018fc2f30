/*
 * Both tabs inflate one layout, and the getters map the views the core favourites fragment needs
 * to that layout's ids. Each getter looks its view up again on every access through requireView(),
 * so it throws while the fragment has no view.
 */
package com.braririo.modules.favourites.presentation

import android.view.ViewGroup
import android.widget.Button
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.braririo.R
import com.braririo.core.modules.favourites.presentation.CoreFavouritesFragment

/**
 * A tab of the favourites screen: the list and its empty view, on the layout both tabs share.
 */
abstract class FavouritesTabFragment : CoreFavouritesFragment() {

    override val swipeFavourites: SwipeRefreshLayout
        get() = requireView().findViewById(R.id.swipeFavourites)
    override val recyclerFavourites: RecyclerView
        get() = requireView().findViewById(R.id.recyclerFavourites)
    override val nestedEmptyFavourites: ViewGroup
        get() = requireView().findViewById(R.id.nestedEmptyFavourites)
    override val btnEmpty: Button
        get() = requireView().findViewById(R.id.btnEmpty)
    override val containerFavourites: CoordinatorLayout
        get() = requireView().findViewById(R.id.containerFavourites)

    override fun onCreateFragment() {
        // The activities tab uses this pages layout too, so the layout must hold every id above.
        withViews(R.layout.fragment_favourite_guide_pages)
    }
}
