/*
 * Base fragment that keeps its created view for visibility checks.
 */
package com.braririo.kosmo

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment

abstract class KosmoFragment: Fragment() {

    internal lateinit var inflatedView: View
    /**
     * Last known on-screen state, set by the draw listener that prepare attaches.
     */
    var visible = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        inflatedView = view
    }

    internal fun viewInitialized() = ::inflatedView.isInitialized

    abstract fun onBecomesVisible()
    abstract fun onBecomesHidden()
}
