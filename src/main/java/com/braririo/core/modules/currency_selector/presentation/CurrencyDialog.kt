/*
 * Shows a dialog of currency radio buttons, starting from the code stored in shared preferences.
 * Tapping a radio only records a pending choice. OK writes that choice back to preferences and
 * reports it through the callback, but only when it differs from the committed one. Cancel puts
 * the radios and the pending choice back to the committed value. setup must run before any
 * listener fires, because it fills both lateinit fields.
 */
package com.braririo.core.modules.currency_selector.presentation

import android.content.Context
import android.widget.RadioButton
import com.braririo.core.R
import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.currency.CoreCurrenciesCodes
import com.braririo.core.app.presentation.dialogs.CoreAbsBaseDialog
import com.braririo.kosmo.of
import com.google.android.material.button.MaterialButton

/**
 * currencyChanged receives the new code only after it has been saved to preferences, and is not
 * called when OK leaves the code unchanged.
 */
class CurrencyDialog(context: Context,
                    private val currencyChanged: (String) -> Unit) :
        CoreAbsBaseDialog(context) {

    /**
     * The committed code: what preferences held when setup ran, or what the last accepted OK
     * stored.
     */
    private lateinit var currencyCurrent: String
    /**
     * The pending code set by the radio listeners. It equals currencyCurrent until the user taps a
     * radio.
     */
    private lateinit var currencySelected: String

    override fun contentView(): Int {
        return R.layout.dialog_select_currency
    }

    override fun style(): Int {
        return R.style.CoreAppTheme_CustomDialog
    }

    override fun setup() {
        // With back and outside taps blocked, the dialog closes only through OK or Cancel, so one
        // of their clean-up branches always runs.
        setCancelable(false)

        currencyCurrent = CoreManager.sharedPreferences.getCurrencyCodeSelectedByUser()
        // Starting equal to the committed value means OK with no tap neither saves nor calls back.
        currencySelected = currencyCurrent

        initRadioCurrencies(currencyCurrent)

        // Each radio listener below only records its code; nothing is saved until OK.
        of<RadioButton>(R.id.radioCurrencyEuro, view).setOnClickListener { button ->
            if (button is RadioButton) {
                currencySelected = CoreCurrenciesCodes.EUR_CODE.value
            }
        }

        of<RadioButton>(R.id.radioCurrencyDollar, view).setOnClickListener { button ->
            if (button is RadioButton) {
                currencySelected = CoreCurrenciesCodes.USD_CODE.value
            }
        }

        of<RadioButton>(R.id.radioCurrencyPound, view).setOnClickListener { button ->
            if (button is RadioButton) {
                currencySelected = CoreCurrenciesCodes.GBP_CODE.value
            }
        }

        of<RadioButton>(R.id.radioCurrencyBrazilianReal, view).setOnClickListener { button ->
            if (button is RadioButton) {
                currencySelected = CoreCurrenciesCodes.BRL_CODE.value
            }
        }

        of<RadioButton>(R.id.radioCurrencyMexicanPeso, view).setOnClickListener { button ->
            if (button is RadioButton) {
                currencySelected = CoreCurrenciesCodes.MXN_CODE.value
            }
        }

        of<RadioButton>(R.id.radioCurrencyColombianPeso, view).setOnClickListener { button ->
            if (button is RadioButton) {
                currencySelected = CoreCurrenciesCodes.COP_CODE.value
            }
        }

        of<RadioButton>(R.id.radioCurrencyChileanPeso, view).setOnClickListener { button ->
            if (button is RadioButton) {
                currencySelected = CoreCurrenciesCodes.CLP_CODE.value
            }
        }

        of<RadioButton>(R.id.radioCurrencyPeruvianSol, view).setOnClickListener { button ->
            if (button is RadioButton) {
                currencySelected = CoreCurrenciesCodes.PEN_CODE.value
            }
        }

        of<MaterialButton>(R.id.btnOk, view).setOnClickListener { button ->
            if (button is MaterialButton) {
                // If a stored code matches no radio, the Euro radio is checked but both fields
                // keep the stored code, so OK without a tap still saves nothing.
                if (currencyCurrent != currencySelected) {
                    CoreManager.sharedPreferences.setCurrencyCodeSelected(currencySelected)
                    currencyChanged(currencySelected)
                    // Advancing the committed value lets a later Cancel revert to this choice
                    // instead of the one read in setup.
                    currencyCurrent = currencySelected
                }

                hide()
            }
        }

        of<MaterialButton>(R.id.btnCancel, view).setOnClickListener { button ->
            if (button is MaterialButton) {
                // Re-checking the committed radio means the next time the dialog shows, it does
                // not display a choice that was abandoned.
                initRadioCurrencies(currencyCurrent)
                currencySelected = currencyCurrent

                hide()
            }
        }
    }

    /**
     * Checks the radio whose code matches. Any other code, for example one outside these eight,
     * falls to the else branch and checks Euro.
     */
    private fun initRadioCurrencies(currencyCurrent: String) {
        when (currencyCurrent) {
            CoreCurrenciesCodes.EUR_CODE.value -> with(of<RadioButton>(R.id.radioCurrencyEuro, view)) { isChecked = true }
            CoreCurrenciesCodes.USD_CODE.value -> with(of<RadioButton>(R.id.radioCurrencyDollar, view)) { isChecked = true }
            CoreCurrenciesCodes.GBP_CODE.value -> with(of<RadioButton>(R.id.radioCurrencyPound, view)) { isChecked = true }
            CoreCurrenciesCodes.BRL_CODE.value -> with(of<RadioButton>(R.id.radioCurrencyBrazilianReal, view)) { isChecked = true }
            CoreCurrenciesCodes.MXN_CODE.value -> with(of<RadioButton>(R.id.radioCurrencyMexicanPeso, view)) { isChecked = true }
            CoreCurrenciesCodes.COP_CODE.value -> with(of<RadioButton>(R.id.radioCurrencyColombianPeso, view)) { isChecked = true }
            CoreCurrenciesCodes.CLP_CODE.value -> with(of<RadioButton>(R.id.radioCurrencyChileanPeso, view)) { isChecked = true }
            CoreCurrenciesCodes.PEN_CODE.value -> with(of<RadioButton>(R.id.radioCurrencyPeruvianSol, view)) { isChecked = true }
            else -> with(of<RadioButton>(R.id.radioCurrencyEuro, view)) { isChecked = true }
        }
    }

}
