/*
 * Base dialog fragment that inflates a subclass's layout and calls setup only after the view
 * exists, so setup may look its views up.
 */
package com.braririo.app.presentation.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment

/**
 * A dialog fragment showing the layout of [getContentView]; [setup] runs once its views exist.
 */
abstract class BaseDialogFragment : DialogFragment() {

    @LayoutRes
    abstract fun getContentView(): Int

    protected abstract fun setup()

    /**
     * attachToRoot is false because the fragment adds the returned view to its dialog itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getContentView(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called after super, so the base fragment's own view handling is done first.
        setup()
    }
}
