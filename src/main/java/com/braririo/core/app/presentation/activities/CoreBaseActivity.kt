/*
 * Gives subclasses a fixed start: the content view from their layout id, then their own setup.
 */
package com.braririo.core.app.presentation.activities

import android.os.Bundle
import com.braririo.core.newApp.presentation.activities.AbsActivity

/**
 * An activity that shows [getActivityLayout] and then runs [setup].
 */
abstract class CoreBaseActivity : AbsActivity() {

    abstract fun getActivityLayout(): Int

    protected abstract fun setup()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is set before setup so that setup can find the views it inflates.
        setContentView(getActivityLayout())
        setup()
    }
}
