/*
 * Builds one selectable row per entry of the currencies map, showing its amount, code and symbol.
 * It starts with the row whose key matches the code stored in preferences. A row tap moves the
 * highlighted radio and sets currencyCurrent. OK passes that key to the callback without writing
 * preferences.
 */
package com.braririo.core.modules.currency_selector_balance.presentation

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.view.children
import com.braririo.core.R
import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.coreCurrencyUtils
import com.braririo.core.app.presentation.dialogs.CoreAbsBaseDialog
import com.braririo.kosmo.of
import com.google.android.material.button.MaterialButton
import org.jetbrains.anko.sdk27.coroutines.onClick

class CurrencyBalanceDialog(
    context: Context,
    private val currencies: MutableMap<String, Double>,
    private val currencySelected: (String) -> Unit) :
    CoreAbsBaseDialog(context) {

    /**
     * Starts as the stored preference code and is then replaced by the key of each tapped row.
     * Cancel does not reset it.
     */
    private lateinit var currencyCurrent: String

    /**
     * Every row radio, collected in insertion order so a tap can uncheck all of them.
     */
    private val buttons = mutableListOf<RadioButton>()

    override fun contentView(): Int {
        return R.layout.dialog_select_currency_balance
    }

    override fun style(): Int {
        return R.style.CoreAppTheme_CustomDialog
    }

    override fun setup() {
        setCancelable(false)

        currencyCurrent = CoreManager.sharedPreferences.getCurrencyCodeSelectedByUser()

        initRadioCurrencies(currencyCurrent)

        val group = of<RadioGroup>(R.id.currencies, view)

        // Index of the row just added, used to find it among the group's children.
        var i = 0

        currencies.forEach { entry ->
            val item = LayoutInflater.from(context).inflate(R.layout.dialog_select_currency_balance_item, group) as RadioGroup
            // Inflating with a root attaches the row and returns the root, so item is the group
            // itself. Child i is the new row only while the group holds nothing but these rows.
            val constraint = item.children.toList()[i] as LinearLayout

            // Double.toString gives text such as "12.5" or "10.0", with no formatting or rounding.
            of<TextView>(R.id.tvAmount, constraint).text = entry.value.toString()
            of<TextView>(R.id.tvCurrency, constraint).text = entry.key
            of<TextView>(R.id.tvCurrencySymbol, constraint).text = coreCurrencyUtils.getSymbolForCurrencyCode(entry.key)

            val radio = of<RadioButton>(R.id.btnRadio, constraint).apply {
                isChecked = entry.key == currencyCurrent
            }

            // The radios sit inside LinearLayouts, not directly in the RadioGroup, so the group
            // does not make them exclusive. Hence they are unchecked by hand, and a tap on either
            // the row or its radio selects it.
            listOf(constraint, radio).forEach {
                it.onClick {
                    buttons.forEach { it.isChecked = false }

                    currencyCurrent = entry.key

                    radio.isChecked = true
                }
            }

            buttons.add(radio)

            i++
        }

        of<MaterialButton>(R.id.btnOk, view).setOnClickListener { button ->
            if (button is MaterialButton) {
                // Sends whichever key was last tapped, or the stored code if none was tapped, even
                // when it is unchanged.
                currencySelected(currencyCurrent)

                initRadioCurrencies(currencyCurrent)

                hide()
            }
        }

        of<MaterialButton>(R.id.btnCancel, view).setOnClickListener { button ->
            if (button is MaterialButton) {
                initRadioCurrencies(currencyCurrent)

                hide()
            }
        }
    }

    private fun initRadioCurrencies(currencyCurrent: String) {

    }

}
