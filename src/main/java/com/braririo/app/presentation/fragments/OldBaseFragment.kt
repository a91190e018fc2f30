/*
 * Base fragment that exposes the app-wide navigator and, on every creation, sets the process
 * default locale and this fragment's resources to the language held by languageUtils.
 */
package com.braririo.app.presentation.fragments

import android.content.res.Configuration
import android.os.Bundle
import com.braririo.app.commons.languageUtils
import com.braririo.app.commons.navigator as appNavigator
import com.braririo.app.presentation.navigators.Navigator
import com.braririo.core.app.presentation.fragments.CoreBaseFragment
import java.util.Locale

abstract class OldBaseFragment : CoreBaseFragment(){

    /**
     * Read again on each access, so it returns whatever the shared navigator holds at that moment.
     */
    protected val navigator: Navigator
        get() = appNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, so the locale is in place before the fragment inflates its
        // views.
        setDefaultLocale()
    }

    private fun setDefaultLocale() {
        val language = languageUtils.currentLanguage
        val locale = Locale(language)
        Locale.setDefault(locale)

        val configuration = Configuration()
        configuration.locale = locale

        resources.updateConfiguration(
                configuration,
                context!!.resources?.displayMetrics
        )
    }
}
