/*
 * Gives every activity built on this base a navigator, read from CoreManager when the activity
 * instance is created.
 */
package com.braririo.core.newApp.presentation.activities

import com.braririo.core.app.CoreManager
import com.braririo.core.newApp.presentation.CoreNewNavigator

abstract class NewCoreBaseActivity : AbsActivity() {
    val navigator: CoreNewNavigator = CoreManager.newNavigator
}
