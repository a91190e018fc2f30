/*
 * Shows the signed-in user's wallet balance on a screen whose views and auth wiring come from
 * subclasses. setup wires the back button, a random background and the tap on the code container
 * that opens the balance code screen. Subclasses pass each user resource to handleUserModel, which
 * toggles loading, keeps the user in userModel and calls defineAmount to write the amount and
 * currency symbol.
 */
package com.braririo.core.modules.balance.presentation

import android.view.Menu
import android.view.MenuItem
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.extensions.loadRandomBackground
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.app.domain.models.Status
import com.braririo.core.app.presentation.activities.DefaultActivity
import com.braririo.core.app.presentation.dialogs.UnknownErrorDialog
import com.braririo.core.modules.user.data.models.CoreUserModel
import com.braririo.kosmo.then
import java.text.NumberFormat

abstract class CoreAbsBalanceActivity: DefaultActivity() {

    abstract val imgBack: ImageView
    abstract val amount: TextView
    abstract val currencySymbol: TextView
    abstract val imgBackground: ImageView
    abstract val containerIntroduceCode: RelativeLayout

    abstract fun callAuthViewModel()
    abstract fun initAuthObserve()

    /**
     * Stays null until a SUCCESS resource carries data, and defineAmount does nothing before then.
     */
    private var userModel: CoreUserModel? = null

    override fun setup() {
        initToolbar()
        imgBackground.loadRandomBackground()
        containerIntroduceCode.setOnClickListener {
            CoreManager.navigator.navigateBalanceCode(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so subclass observation is set up again each
        // time the screen returns.
        initAuthObserve()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    private fun defineAmount() {
        if (userModel == null) return

        val walletAmount = userModel!!.walletAmount
        val walletCurrency = userModel!!.walletCurrency
        //If walletAmount comes as -1 we need to set the value to 0
        val defaultValue = "0"
        // Any amount other than -1.0 is formatted with the default locale, e.g. 1234.5 gives
        // 1,234.5 in a US locale. A formatting exception shows the error dialog, logs both wallet
        // values with the exception and leaves NaN on screen.
        val amountValue = try {
            (walletAmount == -1.0).then(defaultValue) ?: NumberFormat.getInstance().format(walletAmount)
        } catch (e: Exception) {
            showUnknownError()
            CoreManager.crashlytics.log("walletAmount -> $walletAmount, walletCurrency -> $walletCurrency")
            CoreManager.crashlytics.recordException(e)
            "NaN"
        }

        amount.text = amountValue

        // Without a currency the symbol keeps its previous text.
        if (walletCurrency != null) {
            currencySymbol.text = CoreManager.currencyUtils.getSymbolForCurrencyCode(walletCurrency)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        return super.onOptionsItemSelected(item)
    }

    private fun initToolbar() {
        imgBack.setOnClickListener {
            onBackPressed()
        }
    }

    protected fun handleUserModel(resource: CoreResource<CoreUserModel>) {
        when (resource.status) {
            Status.LOADING -> setLoading(true)

            Status.SUCCESS -> {
                setLoading(false)

                resource.data?.let {
                    userModel = it
                    defineAmount()
                }
            }

            // Network errors only clear loading, while other failures show a dialog, and only when
            // a message is present.
            Status.ERROR_NETWORK -> {
                setLoading(false)
            }

            else -> {
                setLoading(false)
                resource.message?.let { message ->
                    val dialog = UnknownErrorDialog(this)
                    dialog.setErrorMessage(message)
                    dialog.show()
                }
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
