/*
 * Base screen for a favourites list where subclasses supply the views, the adapter, the view model
 * and the loading logic. This class wires a vertical RecyclerView, a pull-to-refresh that reloads
 * through observeFavourites, and the switch between the list and the empty state. A host sets
 * navigation and visibility callbacks through setCallback. Showing either state reports true or
 * false to onShowFavourites, and a successful web-view result routes to reservations.
 */
package com.braririo.core.modules.favourites.presentation

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.braririo.core.R
import com.braririo.core.app.presentation.BaseFragment
import com.braririo.core.app.presentation.navigator.NavigatorRequestCode
import com.braririo.core.modules.favourites.domain.CoreAbsToggleFavouriteViewModel

abstract class CoreFavouritesFragment : BaseFragment() {
    protected abstract val adapter: CoreAbsFavouritesAdapter<*>

    protected abstract val swipeFavourites: SwipeRefreshLayout
    protected abstract val recyclerFavourites: RecyclerView
    protected abstract val nestedEmptyFavourites: ViewGroup
    protected abstract val btnEmpty: Button
    protected abstract val containerFavourites: CoordinatorLayout

    protected abstract val toggleFavouriteActivityViewModel: CoreAbsToggleFavouriteViewModel<*>

    /**
     * The defaults do nothing, so any call made before setCallback is silently skipped instead of
     * failing.
     */
    var navigateToSearch: () -> Unit = {}
    var navigateToReservations: () -> Unit = {}
    var onShowFavourites: (Boolean) -> Unit = {}

    override fun setupLayout(view: View, layoutInflater: LayoutInflater, permissionsReady: Boolean) {
        // initAdapter runs first, before the adapter property is attached to the list below.
        initAdapter()
        initSwipeRefreshLayout()

        recyclerFavourites.apply {
            // Items are laid out vertically and not reversed, using the fragment's current
            // context.
            layoutManager = LinearLayoutManager(this@CoreFavouritesFragment.context, RecyclerView.VERTICAL, false)
            adapter = this@CoreFavouritesFragment.adapter
        }
    }

    abstract fun initAdapter()

    fun setCallback(
        navigateToSearch: () -> Unit,
        navigateToReservations: () -> Unit,
        onShowFavourites: (Boolean) -> Unit
    ) {
        this.navigateToSearch = navigateToSearch
        this.navigateToReservations = navigateToReservations
        this.onShowFavourites = onShowFavourites
    }

    /**
     * Open so subclasses can add behaviour; reporting true tells the host that the list, not the
     * empty view, is now visible.
     */
    protected open fun showFavouritesContainer() {
        recyclerFavourites.visibility = View.VISIBLE
        nestedEmptyFavourites.visibility = View.GONE

        onShowFavourites(true)
    }

    protected open fun showEmptyFavourites() {
        recyclerFavourites.visibility = View.GONE
        nestedEmptyFavourites.visibility = View.VISIBLE
        onShowFavourites(false)
    }

    private fun initSwipeRefreshLayout() {
        swipeFavourites.setColorSchemeResources(R.color.colorBraririo)
        // A pull gesture reloads through the same observeFavourites path used on resume.
        swipeFavourites.setOnRefreshListener { observeFavourites() }
    }

    abstract fun observeFavourites()

    override fun onResume() {
        super.onResume()

        // This reloads each time the fragment comes back to the foreground, so changes made on
        // other screens show up here.
        observeFavourites()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a web-view launch that finished with RESULT_OK moves the user on to reservations;
        // cancelled results and other request codes are ignored.
        if (requestCode == NavigatorRequestCode.WEB_VIEW.value && resultCode == Activity.RESULT_OK)
            navigateToReservations()
    }
}
