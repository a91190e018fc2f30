/*
 * Runs a redeem-code screen whose views and view models come from subclasses. setup links the
 * redeem button to redeemCodeViewModel and reacts to its redeemResult LiveData. A click hides the
 * keyboard, shows loading and sends the typed code. A result with errors shows the first error on
 * the input. A result with neither wallet amount nor currency opens a currency dialog, and the
 * chosen currency re-sends the same code. Any other successful result closes the activity.
 * handleUserModel is a shared handler that subclasses call with user resources.
 */
package com.braririo.core.modules.balance_code.presentation

import android.view.Menu
import android.view.MenuItem
import android.widget.ImageView
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.app.domain.models.Status
import com.braririo.core.app.presentation.activities.DefaultActivity
import com.braririo.core.app.presentation.dialogs.UnknownErrorDialog
import com.braririo.core.modules.balance_code.domain.CoreRedeemCodeViewModel
import com.braririo.core.modules.currency_selector_balance.presentation.CurrencyBalanceDialog
import com.braririo.core.modules.user.data.models.CoreUserModel
import com.braririo.core.modules.user.domain.CoreAuthViewModel
import com.braririo.kosmo.hideKeyboard
import com.braririo.kosmo.onTextChanged
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

abstract class CoreAbsRedeemCodeActivity : DefaultActivity() {

    abstract fun initAuthObserve()

    lateinit var currencyBalanceDialog: CurrencyBalanceDialog

    abstract val redeemCodeViewModel: CoreRedeemCodeViewModel

    abstract val authViewModel: CoreAuthViewModel

    abstract val edtCode: TextInputEditText

    abstract val inputCode: TextInputLayout

    abstract val btnRedeem: MaterialButton

    abstract val imgBack: ImageView

    override fun setup() {
        initToolbar()
        // Subclasses register their auth observers here, before any redeem request can start.
        initAuthObserve()

        edtCode.requestFocus()
        edtCode.onTextChanged { inputCode.error = "" }

        btnRedeem.setOnClickListener {
            redeemCode()
        }

        // All redeem attempts, including the re-send from the currency dialog, report through this
        // one observer, so each outcome is handled here.
        redeemCodeViewModel.redeemResult.observe(this) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    resource.data?.let {
                        if (it.hasErrors()) {
                            // Only the first error message is shown, and focus goes back to the
                            // field so the user can correct the code.
                            inputCode.error = it.errors.first()
                            edtCode.requestFocus()
                            setLoading(false)
                        } else {
                            // Without wallet amount and currency the user has to pick a currency first
                            if (it.walletAmount.isNullOrEmpty() && it.walletCurrency.isNullOrEmpty()) {
                                setLoading(false)
                                openSelectCurrencyDialog()
                            } else {
                                finish()
                            }
                        }
                    }
                }

                Status.LOADING -> {
                    setLoading(true)
                }

                else -> {
                    // Statuses other than SUCCESS and LOADING only hide the loading state and show
                    // no message.
                    setLoading(false)
                }
            }
        }
    }

    /**
     * The dialog reads walletCurrencies from the latest redeem result, so it only works right
     * after a SUCCESS result that carries currencies. The non-null assertions throw otherwise.
     */
    private fun openSelectCurrencyDialog() {
        currencyBalanceDialog = CurrencyBalanceDialog(
            this,
            redeemCodeViewModel.redeemResult.value!!.data!!.walletCurrencies!!.toMutableMap(),
            {
                // The dialog re-sends the same typed code together with the chosen currency, and
                // the answer comes back through the redeemResult observer.
                redeemCodeViewModel.redeemCode(edtCode.text.toString(), it)
            },
        )
        currencyBalanceDialog.show()
    }

    private fun redeemCode() {
        hideKeyboard()
        // Loading is shown before the view model answers. The redeemResult observer turns it off
        // again.
        setLoading(true)
        redeemCodeViewModel.redeemCode(edtCode.text.toString())
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // No menu is inflated, but returning true still lets the options menu be shown.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun initToolbar() {
        imgBack.setOnClickListener { onBackPressed() }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Subclasses pass user resources here, for example from the auth observers they set up in
     * initAuthObserve.
     */
    protected fun handleUserModel(resource: CoreResource<CoreUserModel>) {
        when (resource.status) {
            Status.SUCCESS -> {
                setLoading(false)
                // A successful user result only hides the loading state, and its data is not used.
                resource.data?.let {}
            }

            Status.LOADING -> {
                setLoading(true)
            }

            Status.ERROR_NETWORK -> {
                // Network errors hide the loading state without showing a dialog.
                setLoading(false)
            }

            else -> {
                setLoading(false)
                // The error dialog appears only when the resource has a message.
                resource.message?.let {
                    val dialog = UnknownErrorDialog(this)
                    dialog.setErrorMessage(it)
                    dialog.show()
                }
            }
        }
    }
}
