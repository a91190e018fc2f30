/*
 * Extends the core string utilities with app-specific values. Both relative paths are read from
 * Android string resources through the context that CoreManager.contextLambda returns, on every
 * access, and the what-to-see check matches against the shared fragment list.
 */
package com.braririo.app.commons.string_utils

import com.braririo.R
import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.string_utils.CoreStringsTextsUtils
import com.braririo.kosmo.lowerCase

class StringsTextsUtilsImpl : CoreStringsTextsUtils(), StringTextUtils{

    override val activitiesPathRelative: String get() = CoreManager.contextLambda().getString(R.string.url_partial_activities)

    override val transferPathRelative: String get() = CoreManager.contextLambda().getString(R.string.url_partial_transfers_with_start_slash)

    // True when the value contains any of the "what to see" path fragments
    override fun isWhatToSee(value: String): Boolean {

        // This is a case-insensitive substring test that stops at the first hit, so
        // "/Seville/What-To-See/" matches "what-to-see". A value containing no fragment leaves the
        // result null.
        val idWhatToSee = whatToSeeValues.firstOrNull {
            return@firstOrNull value.lowerCase().contains(it.lowerCase())
        }

        return idWhatToSee != null
    }


}
