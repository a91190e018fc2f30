/*
 * Contract giving a transfers flag and the list of tutorial fragments.
 */
package com.braririo.app.commons

import com.braririo.core.app.presentation.fragments.CoreBaseFragment

interface GuidesFragmentManager {

    val hasTransfers: Boolean

    val tutorialFragments: List<CoreBaseFragment>
}
