/*
 * Opens a booking page in a Chrome custom tab. The companion function adds the booking aid from
 * string resources to the caller's map, turns its enum keys into query names with mappingParams,
 * and passes the URL and map to a new CoreChromeTabViewManager.
 */
package com.braririo.core.newModules.bookingExternal

import android.content.Context
import com.braririo.core.R
import com.braririo.core.app.commons.coreLanguageUtils
import com.braririo.core.app.commons.customLocale
import com.braririo.core.app.commons.string_utils.getBookingUrl
import com.braririo.core.newApp.presentation.manager.chromeCustomTab.CoreChromeTabViewManager
import com.braririo.kosmo.string

class BookingChromeTabViewManager : CoreChromeTabViewManager() {

    companion object {
        fun newInstance(
            context: Context,
            baseUrl: String = customLocale.getBookingUrl(),
            param: HashMap<BookingParam, String>?
        ) {
            coreLanguageUtils.currentLanguage
            // The caller's own map is changed; when param is null no aid is added and null is
            // passed on as the parameters.
            param?.put(
                BookingParam.AID,
                context.string(R.string.booking_aid)
            )
            CoreChromeTabViewManager().newInstance(
                context,
                baseUrl,
                param?.mappingParams()
            )
        }
    }
}
