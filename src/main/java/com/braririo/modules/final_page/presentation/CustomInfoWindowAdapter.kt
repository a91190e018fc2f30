/*
 * Builds Google Maps info window contents for markers tagged with guide pages. Because
 * getInfoWindow returns null, Maps keeps its default window frame and asks getInfoContents for the
 * inner view. That view is inflated fresh and filled with the page title and its HTML-rendered
 * location description. The last built view is kept in infoWindow and returned.
 */
package com.braririo.modules.final_page.presentation

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.braririo.R
import com.braririo.kosmo.of
import com.braririo.modules.guide_pages.domain.models.GuidePageModel
import com.braririo.newModules.what_to_see.domain.FavouritePageModel
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

class CustomInfoWindowAdapter(private val context: Context): GoogleMap.InfoWindowAdapter {

    private var infoWindow: View? = null

    override fun getInfoWindow(marker: Marker): View? {
        return null
    }

    override fun getInfoContents(marker: Marker): View? {
        if (marker != null)
        {
            // The tag must be a FavouritePageModel with a non-null guidePage, or a GuidePageModel;
            // any other tag, including null, throws.
            val pageExtra: GuidePageModel = when (marker.tag) {
                is FavouritePageModel -> (marker.tag as FavouritePageModel).guidePage!!
                else                  -> (marker.tag as GuidePageModel)
            }

            val mInfoWindow = LayoutInflater.from(context).inflate(R.layout.view_map_info_window, null, false)

            R.id.tvTitleInfoWindow.of<TextView>(mInfoWindow).text =
                pageExtra.title ?: ""
            R.id.tvMessageInfoWindow.of<TextView>(mInfoWindow).text =
                Html.fromHtml(pageExtra.locationTextDescription) ?: ""
            infoWindow = mInfoWindow
        }

        return infoWindow
    }
}
