/*
 * Builds the detail page for one guide item from a FavouritePageModel. The fragment asks for fine
 * and coarse location when created and shows a loading state in setupLayout. handledData then
 * fills the page in order: the distance row, the subtitle, the description web view, one block of
 * views per sorted collection appended to containerGuidePage, and a date picker for accommodation
 * pages, before hiding the loading state. Distance comes from lastMapLocation and can be
 * recomputed through refreshDistance, while showPageAdditionalInfo appends the location, schedule,
 * price, transport and nearby rows to linearAdditionalInfo.
 */
package com.braririo.modules.final_page.presentation

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.braririo.R
import com.braririo.app.commons.crashlytics
import com.braririo.app.commons.navigator
import com.braririo.app.commons.urlUtils
import com.braririo.app.presentation.views.GalleryView
import com.braririo.app.presentation.views.HighlightContainerView
import com.braririo.app.presentation.views.WebViewCollectionView
import com.braririo.core.app.commons.cart.CartManager
import com.braririo.core.app.commons.extensions.formatDistance
import com.braririo.core.app.commons.extensions.withText
import com.braririo.core.app.commons.permissions.PermissionModel
import com.braririo.core.newModules.bookingExternal.BookingChromeTabViewManager
import com.braririo.kosmo.gone
import com.braririo.kosmo.isNotEmptyKosmo
import com.braririo.kosmo.of
import com.braririo.kosmo.string
import com.braririo.kosmo.visible
import com.braririo.kosmo.visibilityBy
import com.braririo.modules.favourites.domain.ToggleFavouriteActivityViewModel
import com.braririo.modules.final_page.domain.WhereToStay
import com.braririo.modules.gallery.domain.GalleryModel
import com.braririo.modules.guide_pages.domain.models.ComfortItemPageModel
import com.braririo.modules.guide_pages.domain.models.ComfortParentPageModel
import com.braririo.modules.guide_pages.domain.models.CosyImageParentPageCollectionModel
import com.braririo.modules.guide_pages.domain.models.CosyItemPageModel
import com.braririo.modules.guide_pages.domain.models.CosyParentPageCollectionModel
import com.braririo.modules.guide_pages.domain.models.GuidePageModel
import com.braririo.modules.guide_pages.domain.models.HighlightItemPageCollectionModel
import com.braririo.modules.guide_pages.domain.models.HighlightParentPageCollectionModel
import com.braririo.modules.guide_pages.domain.models.MenuGuidePageModel
import com.braririo.modules.guide_pages.domain.models.TextPageModel
import com.braririo.modules.guide_pages.presentation.CollapsableToolbarPageFragment
import com.braririo.modules.guide_pages.presentation.views.ComfortView
import com.braririo.modules.guide_pages.presentation.views.CosyImgView
import com.braririo.modules.guide_pages.presentation.views.CosyParentImgView
import com.braririo.modules.guide_pages.presentation.views.CosyView
import com.braririo.modules.guide_pages.presentation.views.SelectDateRangeView
import com.braririo.modules.map_activities.presentation.AdditionalInfoView
import com.braririo.newModules.what_to_see.domain.FavouritePageModel
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil
import java.util.Collections

class ItemFinalPageFragment : CollapsableToolbarPageFragment() {

    override val toggleFavouriteActivityViewModel: ToggleFavouriteActivityViewModel by viewModels()

    companion object {
        // The item is stored serialized under KEY_MENU_PAGE_SELECTED, and handledData reads the
        // same key back and casts it, so the fragment must be created through this method and both
        // key strings must stay identical.
        fun newInstance(item: MenuGuidePageModel) =
            ItemFinalPageFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("KEY_MENU_PAGE_SELECTED", item)
                }
            }
    }

    override fun onCreateFragment() {
        super.onCreateFragment()

        // Fine and coarse location are requested as a pair; the distance row later shows a value
        // only when lastMapLocation is non-null.
        withPermissions(PermissionModel(ACCESS_FINE_LOCATION)
            , PermissionModel(ACCESS_COARSE_LOCATION))
    }


    override fun setupLayout(view: View, layoutInflater: LayoutInflater, permissionsReady: Boolean) {
        super.setupLayout(view, layoutInflater, permissionsReady)

        // Paired with hideLoading at the end of handledData, so the loader stays visible until
        // every collection view has been added.
        showLoading()

        // The cast throws ClassCastException if the view found for containerItemCartBadge is not a
        // ViewGroup.
        CartManager.badgeWithData(R.id.containerItemCartBadge.of(this) as ViewGroup, false)

    }

    override fun handledData(guidePage: GuidePageModel, favouritePage: FavouritePageModel) {
        // Runs first so the distance row visibility is settled before the location click handler
        // below may make containerDistance visible again.
        setDistanceIfHas(favouritePage)
        showActivitiesRelated()
        containerTitleAndDistance.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white_100))

        // takeIf yields null for an empty description and a null description short-circuits the
        // safe call, so in both cases the elvis branch hides the subtitle.
        favouritePage.locationTextDescription.takeIf { it.isNotEmptyKosmo() }?.let {
            tvSubtitleBottom.withText(htmlUtils.removeHtml(it))
        } ?: tvSubtitleBottom.gone()


        // The header image URL is built from the translated country and city names plus the
        // relative path, with an empty path when imageUrl is null; only a non-empty result goes
        // into imagesToShow.
        if (favouritePage.hasPicture()) {
            val imageUrl = urlUtils.getFullUrlGuideImage(
                getString(R.string.country_name_translated_image),
                getString(R.string.city_name_translated_image),
                favouritePage.imageUrl ?: ""
            )
            if (imageUrl.isNotEmpty()) imagesToShow.add(imageUrl)
        }

        // For located pages the container is forced visible even when setDistanceIfHas hid only
        // tvDistance, so the map link remains usable without a current position.
        if (favouritePage.hasLocation()) {
            containerDistance.visibilityBy { true }
            containerDistance.setOnClickListener {
                // The click only opens maps when the clicked view is a LinearLayout; any other
                // container type makes the tap do nothing.
                if (it is LinearLayout) {
                    openMaps()
                }
            }
        }

        // Paragraph tags are removed as plain text before the description is passed to the web
        // view.
        webViewInformation.setDataText(
            getTextDescription(favouritePage).replace("<p>", "").replace("</p>", "")
        )
        // Links tapped inside the description go through urlsViewModel.prepareUrl, the same route
        // used by the text collections below.
        webViewInformation.setLinkWebViewCallback { url -> urlsViewModel.prepareUrl(url) }
        webViewInformation.withUrlManager()

        // A page without a collection page yields an empty list, so the loop adds nothing.
        val collections = favouritePage.collectionGuidePage?.collections ?: emptyList()

        // Sorts in place by the models' natural ordering, which sets the order views are appended;
        // the list held by favouritePage is reordered too.
        Collections.sort(collections)

        // Each branch appends its views to containerGuidePage in sorted order; a type not matched
        // by any branch falls through to the error report at the end.
        for (collection in collections) {
            if (collection is TextPageModel) {
                  val webViewCollection = WebViewCollectionView(requireContext()).also { container ->
                      container.setDataText(collection.text!!)
                      container.setLinkWebViewCallback {
                          urlsViewModel.prepareUrl(it)
                      }
                      container.withUrlManager()
                  }
                containerGuidePage.addView(webViewCollection)
            } else if (collection is HighlightParentPageCollectionModel) {
                val container = HighlightContainerView(requireContext()).also { container ->
                    container.setData(collection)
                    container.setOnHighlightClickListener(
                        object : HighlightContainerView.OnHighlightClickListener {
                            override fun onClickReadMore(highlightItemPageCollection: HighlightItemPageCollectionModel?) {
                                // Both the clicked item and its slug are asserted non-null before
                                // navigating to that item's own final page.
                                navigateToFinalPage(highlightItemPageCollection!!.slug!!)
                            }
                        }
                    )
                }
                containerGuidePage.addView(container)
            } else if (collection is GalleryModel) {

                // The gallery view is added only if every step succeeds. An OutOfMemoryError is
                // reported and the host activity finished, while any other exception is reported
                // and only this gallery is skipped.
                try {
                    // Uses the activity as context while attached and falls back to requireContext
                    // otherwise.
                    val container = GalleryView(this@ItemFinalPageFragment.activity ?: requireContext()).apply {
                        setData(collection)
                    }

                    // Each gallery image URL joins imagesToShow after the header image, so one
                    // list collects every image shown on the page.
                    collection.galleryItems.forEach { item ->
                        val url = getString(R.string.country_name_translated_image)
                        val city = getString(R.string.city_name_translated_image)
                        val imageUrl = urlUtils.getFullUrlGalleryImage(
                            url, city,
                            item.urlRelative
                        )
                        imagesToShow.add(imageUrl)
                    }

                    // A tap opens the gallery screen at the tapped position.
                    container.onGalleryClickListener = { position, _, gallery ->
                        navigator.navigateToGallery(requireActivity(), gallery, position)
                    }
                    containerGuidePage.addView(container)

                } catch (e: OutOfMemoryError) {
                    sendInfoException(e)
                    this@ItemFinalPageFragment.activity?.finish()
                } catch (e: Exception) {
                    sendInfoException(e)
                }


            } else if (collection is ComfortParentPageModel) {
                // Each comfort item becomes its own view directly in containerGuidePage, with no
                // wrapping container.
                collection.comfortItems!!.forEach { item ->
                    val view = ComfortView(requireContext()).also { view ->
                        view.setData(item)
                        view.setOnComfortClickListener(object : ComfortView.OnComfortClickListener {
                            override fun onClick(comfortItem: ComfortItemPageModel?) {
                                navigateToFinalPage(comfortItem!!.slug)
                            }
                        })
                    }
                    containerGuidePage.addView(view)
                }
            } else if (collection is CosyParentPageCollectionModel) {
                collection.cosyItems!!.forEach { item ->
                    val cosyView = CosyView(requireContext()).also { view ->
                        view.setData(item)
                        view.setCosyItemOnClickListener(object : CosyView.OnCosyItemClickListener {
                            override fun onClick(cosyItem: CosyItemPageModel?) {
                                navigateToFinalPage(cosyItem!!.slug)
                            }
                        })
                    }
                    containerGuidePage.addView(cosyView)
                }

            } else if (collection is CosyImageParentPageCollectionModel) {

                    // The parent view is added first and each child CosyImgView after it as a
                    // sibling, so the children appear below the parent rather than inside it.
                    val view = CosyParentImgView(requireContext()).also { parentView ->
                        parentView.setData(collection)
                        containerGuidePage.addView(parentView)

                        collection.cosyImgItems!!.forEach { item ->
                            val cosyView = CosyImgView(requireContext()).also { view ->
                                view.setData(item)
                                view.setOnClickListener {
                                    navigateToFinalPage(item.slug!!)
                                }
                            }
                            containerGuidePage.addView(cosyView)
                        }
                    }

            } else {
                // Unknown collection types add no view; a custom key named after
                // masterCollectionId records the collection's text before the exception is logged.
                crashlytics.setCustomKey(
                    "collection" + collection.masterCollectionId,
                    collection.toString()
                )
                crashlytics.recordException("Collection not found")
            }
        }

        // The cast throws if the argument is absent, which happens when the fragment was not built
        // through newInstance.
        val menuPageSelected = arguments?.get("KEY_MENU_PAGE_SELECTED") as MenuGuidePageModel

        // Accommodation pages get a date range picker for hotel offers
        if (WhereToStay.values().map { it.value }.contains(menuPageSelected.urlRelative)
            || menuPageSelected.iconName == "a-icon--bed") {
            // Added after every collection, so the date picker is always the last block of the
            // page.
            addSelectDateView()
        }

        // Scrolls back to the top once all content has been appended.
        nestedScrollGuidePage.scrollTo(0, 0)

        hideLoading()

    }

    /**
     * Adds a date range picker; its button turns the chosen range into booking parameters through
     * urlsViewModel and opens them with BookingChromeTabViewManager.
     */
    private fun addSelectDateView() {

        containerGuidePage.addView(
            SelectDateRangeView(requireContext()).apply {
                setTitle(requireContext().string(R.string.HOTEL_OFFER))
                setButtonText(requireContext().string(R.string.FIND_DEALS))
                setFirstHint(requireContext().string(R.string.ARRIVAL_DATE))
                setSecondHint(requireContext().string(R.string.DEPARTURE_DATE))
                onButtonClick { dateRangeModel ->
                    BookingChromeTabViewManager.newInstance(
                        requireContext(),
                        param = urlsViewModel.getBookingParams(requireContext(), dateRangeModel)
                    )
                }
            }
        )
    }

    private fun setDistanceIfHas(favouritePage: FavouritePageModel) {

        // Does nothing while the fragment is not attached, which keeps requireContext and the
        // views out of reach of a late refresh.
        if (!isAdded) return

        // Three outcomes: no location hides the whole distance container, a location without
        // lastMapLocation hides only the text, and otherwise setDistance fills it. Any exception
        // is reported instead of propagated.
        try {
            if (favouritePage.hasLocation()) {
                if (lastMapLocation == null) {
                    tvDistance.visibility = View.GONE
                } else {
                    setDistance(favouritePage)
                }
            } else {
                containerDistance.visibility = View.GONE
            }

        } catch (e: Exception) {
            sendInfoException(e)
        }

    }

    /**
     * The else branch repeats the hiding rules of setDistanceIfHas, so this method can also be
     * called directly with a null position.
     */
    private fun setDistance(favouritePage: FavouritePageModel) {
        if (lastMapLocation != null) {
            containerDistance.visibility = View.VISIBLE
            tvDistance.visibility = View.VISIBLE

            val nowLatLng = LatLng(
                lastMapLocation!!.latitude,
                lastMapLocation!!.longitude
            )

            // Great-circle distance in meters; for example, two points 0.01 degrees of latitude
            // apart give about 1112 m.
            val distanceMeter = SphericalUtil.computeDistanceBetween(
                nowLatLng,
                LatLng(
                    favouritePage.latitude,
                    favouritePage.longitude
                )
            )

            tvDistance.text = distanceMeter.formatDistance()

            // The map tooltip is shown only after a distance has actually been computed.
            showTooltipMap()

        } else {
            if (favouritePage.hasLocation()) {
                tvDistance.visibility = View.GONE
            } else {
                containerDistance.visibility = View.GONE
            }
        }
    }

    /**
     * Recomputes the distance row with the same rules as the first render, using the current
     * lastMapLocation.
     */
    override fun refreshDistance(favouritePage: FavouritePageModel) {
        setDistanceIfHas(favouritePage)
    }

    /**
     * Rows are appended in a fixed order (location, schedule, price, transport, nearby) and this
     * method only adds children to linearAdditionalInfo, never removes them.
     */
    override fun showPageAdditionalInfo(favouritePage: FavouritePageModel) {


        linearAdditionalInfo.invalidate()
        nestedScrollGuidePage.invalidate()
        linearAdditionalInfo.invalidate()
        // Without a location description the block is hidden unless schedule, price,
        // transport or nearby rows are added after it.
        if (favouritePage.hasLocationDescription()) {
            linearAdditionalInfo.visible()

            val additionalInfoView = AdditionalInfoView(requireContext()).also { view ->
                view.build(
                    R.string.icon_marker_3,
                    R.string.location,
                    favouritePage.locationTextDescription!!
                )
                view.setLinkCallback { url -> urlsViewModel.prepareUrl(url) }
                view.withUrlManager()
            }
            linearAdditionalInfo.addView(additionalInfoView)
        } else linearAdditionalInfo.visibilityBy { favouritePage.hasScheduleDescription() || favouritePage.hasPriceDescription() || favouritePage.hasTransportDescription() || favouritePage.hasNearbyPlaces() }
        // The schedule text is asserted non-null once hasScheduleDescription reports true.
        if (favouritePage.hasScheduleDescription()) {
            val additionalInfoView = AdditionalInfoView(requireContext()).also { view ->
                view.build(
                    R.string.icon_time,
                    R.string.visiting_hours,
                    favouritePage.scheduleDescription!!
                )


                view.setLinkCallback { url -> urlsViewModel.prepareUrl(url) }
                view.withUrlManager()
            }

            linearAdditionalInfo.addView(additionalInfoView)
        }
        if (favouritePage.hasPriceDescription()) {
            val additionalInfoView = AdditionalInfoView(requireContext()).also { view ->
                view.build(
                    R.string.icon_euro,
                    R.string.price,
                    favouritePage.priceDescription ?: ""
                )
                view.setLinkCallback { url -> urlsViewModel.prepareUrl(url) }
                view.withUrlManager()
            }
            linearAdditionalInfo.addView(additionalInfoView)
        }
        if (favouritePage.hasTransportDescription()) {
            val additionalInfoView = AdditionalInfoView(requireContext()).also { view ->
                favouritePage.transportDescription?.let { text ->
                    view.build(R.string.icon_train, R.string.transport, text)
                }
                view.setLinkCallback { url -> urlsViewModel.prepareUrl(url) }
                view.withUrlManager()
            }
            linearAdditionalInfo.addView(additionalInfoView)
        }

        if (favouritePage.hasNearbyPlaces()) {
            // Builds an HTML list with site-relative links; a place with url x, title T and
            // distance 200 m becomes <li><a href="/x" title="T">T</a> 200 m</li>.
            val text = StringBuilder()
            text.append("<ul>")
            favouritePage.nearbyPlaces?.forEach {
                text.append("<li>")
                text.append("<a href=\"/" + it.url + "\" title=\"" + it.title + "\">" + it.title + "</a> " + it.distance)
                text.append("</li>")
            }
            text.append("</ul>")

            val additionalInfoView = AdditionalInfoView(requireContext()).also { view ->
                view.build(R.string.icon_compass, R.string.nearby_places, text.toString())
                // Nearby links open through navigator.navigateToDefaultWeb with an empty title
                // instead of urlsViewModel.prepareUrl, and this row does not call withUrlManager.
                view.setLinkCallback { navigator.navigateToDefaultWeb(requireContext(), url = it, title = "") }
            }

            linearAdditionalInfo.addView(additionalInfoView)
        }


        // Layout is requested and forced on both the info block and the scroll view so they
        // measure again with the rows just added.
        linearAdditionalInfo.requestLayout()
        linearAdditionalInfo.forceLayout()
        nestedScrollGuidePage.requestLayout()
        nestedScrollGuidePage.forceLayout()
    }
}
