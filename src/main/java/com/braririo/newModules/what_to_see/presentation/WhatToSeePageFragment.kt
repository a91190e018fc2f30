/*
 * The parent feeds each tab its option's pages through refreshWhatToSeePage, and location updates
 * arrive through locationChanged; both go to the inner adapter, which redraws every row on each
 * change. Rows bind the title, image, favourite icon and distance, and their clicks go either to
 * toggleFavouritePageViewModel or to the navigator.
 */
package com.braririo.newModules.what_to_see.presentation

import android.Manifest
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.braririo.R
import com.braririo.app.commons.navigator
import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.extensions.formatDistance
import com.braririo.core.app.commons.permissions.PermissionModel
import com.braririo.core.app.presentation.fragments.CoreBaseFragment
import com.braririo.databinding.FragmentWhatToSeePageBinding
import com.braririo.databinding.ItemWhatToSeeBinding
import com.braririo.kosmo.gone
import com.braririo.kosmo.visible
import com.braririo.modules.guide_pages.domain.models.WhatToSeeMenuPageModel
import com.braririo.newModules.what_to_see.domain.FavouritePageModel
import com.braririo.newModules.what_to_see.domain.ToggleFavouritePageViewModel

/*
 * Una pestaña de What to See: las guide-pages de una opción del menú, con su imagen, su título, la
 * distancia al usuario y su estado de favorito. Al pulsar una se abre su guide-page.
 */
class WhatToSeePageFragment : CoreBaseFragment() {

    /**
     * Set in setupLayout; any read before that throws.
     */
    private lateinit var binding: FragmentWhatToSeePageBinding
    /**
     * Created together with the fragment, so refreshWhatToSeePage can fill it before the view
     * exists; setupLayout attaches it to the list later.
     */
    private val adapter = WhatToSeePagesAdapter()
    /**
     * Scoped to this fragment, so each tab has its own instance.
     */
    private val toggleFavouritePageViewModel: ToggleFavouritePageViewModel by viewModels()

    /**
     * Set by the parent fragment; it reloads the whole menu page.
     */
    private var refreshListener: (() -> Unit)? = null

    override fun onCreateFragment() {
        withViews(R.layout.fragment_what_to_see_page)
        // In this fragment, location feeds only the distance line; rows hide that line until a
        // location has arrived.
        withPermissions(
            PermissionModel(Manifest.permission.ACCESS_FINE_LOCATION),
            PermissionModel(Manifest.permission.ACCESS_COARSE_LOCATION)
        )
    }

    override fun setupLayout(view: View, layoutInflater: LayoutInflater, permissionsReady: Boolean) {
        binding = FragmentWhatToSeePageBinding.bind(view)
        binding.recyclerWhatToSee.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerWhatToSee.adapter = adapter
    }

    fun setRefreshListener(listener: () -> Unit) {
        refreshListener = listener
    }

    /**
     * Shows the pages of the option; an option without pages shows an empty list.
     */
    fun refreshWhatToSeePage(option: WhatToSeeMenuPageModel) {
        // Replaces the whole list and redraws every row; the location already held is kept.
        adapter.setData(option.favouritePages.orEmpty())
    }

    /**
     * Distances follow the user's last location while this page is visible.
     */
    override fun locationChanged(location: Location) {
        // Each new location redraws all rows so that every distance is recomputed.
        adapter.setLocation(location)
    }

    private fun openGuidePage(page: FavouritePageModel) {
        // Only the slug goes to the navigator, which opens the guide page from it.
        navigator.navigateToGuidePageFromSearch(requireContext(), page.slug, true, false)
    }

    companion object {

        private const val KEY_SLUG_OPTION = "KEY_SLUG_OPTION"

        /**
         * Only the option's slug goes in the arguments; its pages arrive through
         * refreshWhatToSeePage.
         */
        fun newInstance(option: WhatToSeeMenuPageModel): WhatToSeePageFragment = WhatToSeePageFragment()
            .apply {
                arguments = Bundle().apply {
                    putString(KEY_SLUG_OPTION, option.slug)
                }
            }
    }

    private inner class WhatToSeePagesAdapter : RecyclerView.Adapter<WhatToSeePagesAdapter.WhatToSeePageHolder>() {

        /**
         * Starts empty, so the list shows no rows until setData runs.
         */
        private var pages: List<FavouritePageModel> = emptyList()
        /**
         * Null until the first locationChanged; rows hide their distance until then.
         */
        private var location: Location? = null

        fun setData(data: List<FavouritePageModel>) {
            pages = data
            // notifyDataSetChanged redraws every row, which is needed because the whole list is
            // replaced.
            notifyDataSetChanged()
        }

        fun setLocation(location: Location) {
            this.location = location
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            WhatToSeePageHolder(ItemWhatToSeeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: WhatToSeePageHolder, position: Int) = holder.bind(pages[position])

        override fun getItemCount() = pages.size

        inner class WhatToSeePageHolder(private val item: ItemWhatToSeeBinding) : RecyclerView.ViewHolder(item.root) {

            fun bind(page: FavouritePageModel) {
                item.tvActivityName.text = page.title
                loadImage(page)
                showFavourite(page.isFavourite)
                // Every field is set on each bind, because holders are reused for other pages.
                showDistance(page)

                // Listeners are set again on each bind so that a reused row acts on its current
                // page.
                item.imgFavouriteWhatToSee.setOnClickListener {
                    // The view model flips the page's flag after storing or removing it.
                    toggleFavouritePageViewModel.toggle(page)
                    showFavourite(page.isFavourite)
                }
                item.containerItemWhatToSee.setOnClickListener { openGuidePage(page) }
            }

            private fun loadImage(page: FavouritePageModel) {
                val imageUrl = page.imageUrl
                // The remote image is used only when the page says it has one and its imageUrl is
                // not null; otherwise the app's large icon is shown, so a reused row never keeps
                // an old image.
                if (page.hasPicture() && imageUrl != null) {
                    val context = item.root.context
                    // The full address is built from the translated country and city strings plus
                    // the page's image path.
                    val fullUrl = CoreManager.urlUtils.getFullUrlGuideImage(
                        context.getString(R.string.country_name_translated_image),
                        context.getString(R.string.city_name_translated_image), imageUrl)
                    CoreManager.imageUtils.with(context).load(fullUrl).into(item.imgMainItemWhatToSee)
                } else {
                    item.imgMainItemWhatToSee.setImageResource(R.drawable.ic_braririo_large)
                }
            }

            private fun showFavourite(isFavourite: Boolean) {
                item.imgFavouriteWhatToSee.setImageResource(
                    if (isFavourite) R.drawable.ic_favourite_on else R.drawable.ic_favourite_off)
            }

            /**
             * The distance shows only when both the user's location and the page's are known.
             */
            private fun showDistance(page: FavouritePageModel) {
                val userLocation = location
                if (userLocation != null && page.hasLocation()) {
                    // A temporary Location holds the page's coordinates so that distanceTo can
                    // measure from the user.
                    val pageLocation = Location("").apply {
                        latitude = page.latitude
                        longitude = page.longitude
                    }
                    // distanceTo gives metres as a float, and toInt truncates it (1234.9 becomes
                    // 1234) before formatDistance turns it into text.
                    item.tvDistance.text = userLocation.distanceTo(pageLocation).toInt().formatDistance()
                    item.containerDistance.visible()
                } else {
                    // Hidden when either location is missing, so a reused row does not show an old
                    // distance.
                    item.containerDistance.gone()
                }
            }
        }
    }
}
