/*
 * Navigation contract for the app, adding nothing to CoreNewNavigator.
 */
package com.braririo.newApp.presentation.navigator

import com.braririo.core.newApp.presentation.CoreNewNavigator

interface NewNavigator: CoreNewNavigator {

}
