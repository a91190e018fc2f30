/*
 * A fragment that renders one guide page: a header image, a description, one view per content
 * collection, and rows of practical details. handledData takes a FavouritePageModel and adds views
 * to containers from CollapsableToolbarPageFragment (containerGuidePage, linearAdditionalInfo,
 * webViewInformation). It sorts the page's collections first, so views are appended in that order.
 * Links inside most text views go through urlsViewModel.prepareUrl, but links in the nearby-places
 * row open through navigator.navigateToDefaultWeb. showPageAdditionalInfo adds one
 * AdditionalInfoView for each detail the page has.
 */
package com.braririo.modules.guide_pages.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.braririo.R
import com.braririo.app.commons.crashlytics
import com.braririo.app.commons.navigator
import com.braririo.app.presentation.views.GalleryView
import com.braririo.app.presentation.views.HighlightContainerView
import com.braririo.app.presentation.views.WebViewCollectionView
import com.braririo.core.app.CoreManager
import com.braririo.kosmo.color
import com.braririo.kosmo.string
import com.braririo.modules.favourites.domain.ToggleFavouriteActivityViewModel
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
import com.braririo.modules.guide_pages.presentation.views.ComfortView
import com.braririo.modules.guide_pages.presentation.views.CosyImgView
import com.braririo.modules.guide_pages.presentation.views.CosyParentImgView
import com.braririo.modules.guide_pages.presentation.views.CosyView
import com.braririo.modules.map_activities.presentation.AdditionalInfoView
import com.braririo.newModules.what_to_see.domain.FavouritePageModel

/**
 * Most state (the containers, imagesToShow, urlsViewModel) comes from the base class; this
 * subclass only decides which child views to build for a page's data.
 */
class GuidePageFragment : CollapsableToolbarPageFragment() {

    /**
     * viewModels() scopes this instance to the fragment and creates it lazily on first access.
     */
    override val toggleFavouriteActivityViewModel: ToggleFavouriteActivityViewModel by viewModels()

    override fun onCreateFragment() {
        // Hands the layout resource to the base class, which inflates it and so provides the
        // containers used below.
        withViews(R.layout.fragment_guide_page)
    }

    override fun setupLayout(view: View, layoutInflater: LayoutInflater,permissionsReady:Boolean) {
        super.setupLayout(view, layoutInflater,permissionsReady)

        System.out.print("hey")
    }

    override fun handledData(
        guidePage: GuidePageModel,
        favouritePage: FavouritePageModel,
    ) {

        // The title strip gets the same light grey as the text collections below it.
        containerTitleAndDistance.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.light_grey))

        // An image URL is added only when the page reports a picture; a null imageUrl at that
        // point becomes an empty path segment instead of throwing.
        if(favouritePage.hasPicture()) {
            imagesToShow.add(
                CoreManager.urlUtils.getFullUrlGuideImage(
                    string(R.string.country_name_translated_image),
                    string(R.string.city_name_translated_image),
                    favouritePage.imageUrl ?: ""
                )
            )
        }

        webViewInformation.apply{

            // Paragraph tags are stripped before display; for example "<p>Hi</p>" becomes "Hi".
            // Other HTML tags are kept.
            setDataText(getTextDescription(favouritePage)
                .replace("<p>","").replace("</p>","")
            )

            // Taps on links in the description are sent to the URL view model, and withUrlManager
            // enables that handling on this view.
            setLinkWebViewCallback { urlsViewModel.prepareUrl(it) }
            withUrlManager()
        }

        // The page must carry a collection page; a null here throws NullPointerException and
        // aborts the rest of the method.
        val collectionGuidePage = favouritePage.collectionGuidePage!!

        // Sorts the list in place by its elements' natural order, which sets the order in which
        // views are added to containerGuidePage.
        collectionGuidePage.collections.sort()

        collectionGuidePage.collections.forEach {
            // Each collection type maps to its own view; children of the comfort and cosy parents
            // become one view per item rather than one per parent.
            when(it){
                is TextPageModel -> {

                    WebViewCollectionView(requireContext()).apply {
                        // Text collections must have non-null text, or the loop stops with a
                        // NullPointerException.
                        setDataText(it.text!!)
                        setBackgroundColor(color(R.color.light_grey))
                        setLinkWebViewCallback { url -> urlsViewModel.prepareUrl(url) }
                        withUrlManager()
                        containerGuidePage.addView(this)
                    }
                }
                is HighlightParentPageCollectionModel -> {
                    HighlightContainerView(requireContext()).apply {
                        setData(it)
                        setOnHighlightClickListener(object : HighlightContainerView.OnHighlightClickListener {
                            override fun onClickReadMore(highlightItemPageCollection: HighlightItemPageCollectionModel?) {
                                // "Read more" navigates by the clicked highlight's slug; the
                                // listener expects a non-null item.
                                navigateToFinalPage(highlightItemPageCollection!!.slug)
                            }
                        })
                        containerGuidePage.addView(this)
                    }
                }

                is GalleryModel -> {
                    // Gallery building is wrapped so that a failure is only reported and the
                    // remaining collections are still rendered.
                    try {
                        GalleryView(requireContext()).apply {
                            setData(it)
                            onGalleryClickListener = { position, url, gallery ->
                                navigator.navigateToGallery(requireActivity(), gallery, position)
                            }
                            containerGuidePage.addView(this)
                        }
                    }catch (e:Exception){
                        // Title, language and slug are attached as custom keys before the
                        // exception is recorded, so the report identifies the page; null title or
                        // language is stored as an empty string.
                        crashlytics.setCustomKey("pageTitle",favouritePage.title ?: "")
                        crashlytics.setCustomKey("pageLanguage",favouritePage.language ?: "")
                        crashlytics.setCustomKey("pageSlug",favouritePage.slug)
                        crashlytics.recordException(e)
                    }
                }

                is ComfortParentPageModel -> {
                    // Every comfort item gets its own ComfortView, and the click handler reads the
                    // slug from the item passed back by the view.
                    it.comfortItems!!.forEach { comfortItem ->
                        ComfortView(requireContext()).apply {
                            setData(comfortItem)
                            setOnComfortClickListener(object  : ComfortView.OnComfortClickListener {
                                override fun onClick(comfortItem: ComfortItemPageModel?) {
                                    navigateToFinalPage(comfortItem!!.slug)
                                }
                            })
                            containerGuidePage.addView(this)
                        }
                    }
                }

                is CosyParentPageCollectionModel -> {
                    it.cosyItems!!.forEach { cosyItem ->
                        CosyView(requireContext()).apply {
                            setData(cosyItem)
                            setCosyItemOnClickListener(object : CosyView.OnCosyItemClickListener {
                                override fun onClick(cosyItem: CosyItemPageModel?) {
                                    // Unlike the comfort and highlight listeners, this one passes
                                    // a null slug through when the clicked item is null.
                                    navigateToFinalPage(cosyItem?.slug)
                                }
                            })
                            containerGuidePage.addView(this)
                        }
                    }
                }

                is CosyImageParentPageCollectionModel -> {
                    // The parent view is added before its items are built, and each item's click
                    // handler uses the slug of the item it was built from, not a value passed back
                    // by the view.
                    CosyParentImgView(requireContext()).apply {
                        setData(it)
                        containerGuidePage.addView(this)
                        it.cosyImgItems!!.forEach { actualCosyImgItem->
                            CosyImgView(requireContext()).apply {
                                setData(actualCosyImgItem)
                                setOnClickListener{
                                    navigateToFinalPage(actualCosyImgItem.slug)
                                }
                                containerGuidePage.addView(this)
                            }
                        }
                    }
                }

                else -> {
                    // Unknown collection types are reported rather than shown; with
                    // masterCollectionId 7 the key is "collection7" and the value is the model's
                    // toString().
                    crashlytics.setCustomKey("collection"+it.masterCollectionId,it.toString())
                    crashlytics.recordException("Collection not found")
                }
            }
        }


    }

    /**
     * Each detail row is added only when its matching has-check passes; rows appear in a fixed
     * order: location, schedule, price, transport, then nearby places.
     */
    override fun showPageAdditionalInfo(favouritePage: FavouritePageModel) {
        linearAdditionalInfo.invalidate()
        nestedScrollGuidePage.invalidate()
        linearAdditionalInfo.invalidate()


        /* Location */
        if (favouritePage.hasLocationDescription()){
            // The null fallback to an empty string only matters if hasLocationDescription passes
            // while the text is null; the schedule and price rows follow the same pattern.
            AdditionalInfoView(requireContext()).apply {
                build(
                    R.string.icon_marker_3,
                    R.string.location,
                    favouritePage.locationTextDescription ?: ""
                )
                setLinkCallback {
                    urlsViewModel.prepareUrl(it)
                }
                withUrlManager()
                linearAdditionalInfo.addView(this)
            }
        }

        /* Schedule */

        if (favouritePage.hasScheduleDescription()){
            AdditionalInfoView(requireContext()).apply {
                build(
                    R.string.icon_time,
                    R.string.visiting_hours,
                    favouritePage.scheduleDescription ?: ""
                )
                setLinkCallback {
                    urlsViewModel.prepareUrl(it)
                }
                withUrlManager()
                linearAdditionalInfo.addView(this)
            }
        }

        /* Price */

        if (favouritePage.hasPriceDescription()){
            AdditionalInfoView(requireContext()).apply {
                build(
                    R.string.icon_euro,
                    R.string.price,
                    favouritePage.priceDescription ?: ""
                )
                setLinkCallback {
                    urlsViewModel.prepareUrl(it)
                }
                withUrlManager()
                linearAdditionalInfo.addView(this)
            }
        }

        /* Transport */

        if (favouritePage.hasTransportDescription()){
            AdditionalInfoView(requireContext()).apply {
                // Here build is skipped when the text is null, yet the view is still set up and
                // added to the list.
                favouritePage.transportDescription?.let { transportDescription ->
                    build(
                        R.string.icon_train,
                        R.string.transport,
                        transportDescription
                    )
                }
                setLinkCallback {
                    urlsViewModel.prepareUrl(it)
                }
                withUrlManager()
                linearAdditionalInfo.addView(this)
            }
        }

        /* nearby places */

        if (favouritePage.hasNearbyPlaces()){

            // Nearby places are turned into an HTML list so that AdditionalInfoView can render
            // them as links.
            val text = StringBuilder()
            text.append("<ul>")
            favouritePage.nearbyPlaces?.forEach { nearbyPlace ->
                text.append("<li>")
                // With url "museum", title "Museum" and distance "2 km", this appends <a
                // href="/museum" title="Museum">Museum</a> 2 km. The leading slash makes each link
                // relative, and the title and URL are inserted without escaping.
                text.append("<a href=\"/" + nearbyPlace.url + "\" title=\""+nearbyPlace.title+"\">" + nearbyPlace.title + "</a> " + nearbyPlace.distance)
                text.append("</li>")
            }
            text.append("</ul>")

            AdditionalInfoView(requireContext()).apply {
                build(
                    R.string.icon_compass,
                    R.string.nearby_places,
                    text.toString()
                )
                // These links open a web screen with an empty title rather than going through the
                // URL view model, and withUrlManager is not called for this row.
                setLinkCallback {
                    navigator.navigateToDefaultWeb(requireContext(), url = it, title = "")
                }
                linearAdditionalInfo.addView(this)
            }

        }



        // Asks both the list and the scroll container to lay out again so the newly added rows are
        // measured.
        linearAdditionalInfo.requestLayout()
        linearAdditionalInfo.forceLayout()

        nestedScrollGuidePage.requestLayout()
        nestedScrollGuidePage.forceLayout()
    }



    companion object {
        /**
         * Builds the fragment with the menu item as its only argument.
         */
        fun newInstance(informationMenuItem: MenuGuidePageModel): GuidePageFragment {
            val fragment = GuidePageFragment()
            val bundle = Bundle()

            // The model is stored as Serializable under "KEY_ITEM", so any code that reads the
            // arguments must use the same key.
            bundle.putSerializable("KEY_ITEM", informationMenuItem)

            fragment.arguments = bundle
            return fragment
        }
    }

}
