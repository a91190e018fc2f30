/*
 * Provides a base screen for QR scanning with a ZBar scanner view, created in onCreate. In setup
 * it wires the back button, calls the subclass's initAuthObserve and loads a random background.
 * Subclasses supply the two image views and the auth hooks. handleUserModel turns each resource
 * status into the loading state and, for non-network errors that carry a message, an error dialog.
 */
package com.braririo.core.modules.qr_scan.presentation

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.ImageView
import com.braririo.core.app.commons.extensions.loadRandomBackground
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.app.domain.models.Status
import com.braririo.core.app.presentation.activities.DefaultActivity
import com.braririo.core.app.presentation.dialogs.UnknownErrorDialog
import com.braririo.core.modules.user.data.models.CoreUserModel
import me.dm7.barcodescanner.zbar.ZBarScannerView

abstract class CoreAbsQrScanActivity : DefaultActivity(), ZBarScannerView.ResultHandler {

    /**
     * Assigned in onCreate, so reading it before then throws.
     */
    lateinit var mScannerView: ZBarScannerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mScannerView = ZBarScannerView(this)
    }

    override fun setup() {

        initToolbar()

        initAuthObserve()

        // imgBackground is abstract, so subclasses must have it available before setup runs.
        imgBackground.loadRandomBackground()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Returning true keeps the options menu enabled, though no items are added here.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        return super.onOptionsItemSelected(item)
    }

    private fun initToolbar() {

        // The listener is on an ImageView, so the check passes and back navigation follows.
        imgBack.setOnClickListener { view ->
            if (view is ImageView) onBackPressed()
        }

    }

    protected fun handleUserModel(resource: CoreResource<CoreUserModel>) {
        when (resource.status) {
            Status.LOADING -> setLoading(true)
            Status.SUCCESS -> {
                setLoading(false)
                resource.data
            }
            // Network errors only stop the loading indicator; no dialog is shown.
            Status.ERROR_NETWORK -> setLoading(false)
            else -> {
                setLoading(false)

                // Any other status shows a dialog only when the resource carries a non-null
                // message.
                resource.message?.let {
                    UnknownErrorDialog(this).apply {
                        setErrorMessage(it)
                        show()
                    }
                }
            }
        }
    }

    abstract fun callAuthViewModel()
    abstract val imgBack: ImageView
    abstract val imgBackground: ImageView
    abstract fun initAuthObserve()

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
