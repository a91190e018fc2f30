/*
 * Implements the app-market methods by formatting a string-resource template with the query,
 * parsing the result as a URI and firing an ACTION_VIEW intent. The class is abstract, so every
 * other CoreNewNavigator method is left to subclasses.
 */
package com.braririo.core.newApp.presentation

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.braririo.core.R
import com.braririo.kosmo.string

abstract class CoreNewNavigatorImpl: CoreBaseNavigatorImpl(), CoreNewNavigator {

    override fun navigateOpenAppMarket(
        context: Context,
        resId: Int
    ) {
        // The resource is resolved first, so the text of resId, not the number, becomes the query
        // placed into open_app_market.
        navigateOpenAppMarket(context, context.string(resId))
    }

    override fun navigateOpenAppMarket(
        context: Context,
        query: String
    ) {
        val goMarket = Intent(Intent.ACTION_VIEW, Uri.parse(context.string(R.string.open_app_market, query)))
        // Does nothing if no app can handle the ACTION_VIEW Intent.
        try {
            context.startActivity(goMarket)
        } catch (e: ActivityNotFoundException) {
        }
    }

    override fun navigateSearchQueryMarket(context: Context, query: String) {
        // Follows the same pattern as navigateOpenAppMarket but uses the search_query_market
        // template. If no app can handle it, the failure is ignored silently.
        val goMarket = Intent(Intent.ACTION_VIEW, Uri.parse(context.string(R.string.search_query_market, query)))
        try {
            context.startActivity(goMarket)
        } catch (e: ActivityNotFoundException) {
        }
    }

}
