/*
 * Dialog that edits a phone number split into a dialing prefix and a local number. setup loads the
 * prefix array, wires both buttons, fills the spinner through PrefixesAdapter, preselects an entry
 * from the given prefix and country, and fills the number field. On accept the number field is
 * validated. Only valid input reaches callback, with the prefix stripped of "+" and the number
 * trimmed, and then the dialog hides.
 */
package com.braririo.core.modules.edit_phone.presentation

import android.content.Context
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.AppCompatSpinner
import com.braririo.core.R
import com.braririo.core.app.presentation.dialogs.CoreAbsBaseDialog
import com.braririo.kosmo.getPrefix
import com.braririo.kosmo.hideKeyboard
import com.braririo.kosmo.of
import com.braririo.kosmo.resetTextInputLayout
import com.braririo.kosmo.validTextInputEditText
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class PhoneDialogFragment(
    context: Context,
    private val country: String,
    private val prefix: String,
    private val number: String,
    val callback: (prefix: String, number: String) -> Unit = { _, _ -> }
) : CoreAbsBaseDialog(context) {
    override fun style() = R.style.CoreAppTheme_CustomDialog
    override fun contentView() = R.layout.dialog_fragment_phone
    private lateinit var prefixSpinner: AppCompatSpinner
    private lateinit var tietPhone: TextInputEditText
    private lateinit var tilPhone: TextInputLayout

    private var okAction: Button? = null
    private var cancelAction: Button? = null
    private lateinit var prefixes: Array<String>
    private val listIsoCountries = mutableListOf<String>()

    override fun setup() {
        // Assigned first because the adapter built below and selectPrefix both read this array.
        prefixes = context.resources.getStringArray(
            R.array.countries_prefix_codes
        )
        of<View>(R.id.ok_action, view)
            .setOnClickListener {
                if (it is Button) onClickAccept()
            }

        of<View>(R.id.cancel_action, view)
            .setOnClickListener {
                if (it is Button) hide()
            }

        prefixSpinner = of(R.id.prefix, view)
        prefixSpinner.adapter =
            PrefixesAdapter(
                context,
                prefixes,
                R.color.grey_hint,
                R.drawable.bg_clickable_item_gray,
                R.color.grey_hint
            )
        selectPrefix()

        tilPhone = of(R.id.inputPhone, view)

        tietPhone = of(R.id.edtPhone, view)
        tietPhone.setText(number)
    }

    private fun onClickAccept() {
        hideKeyboard(view)
        tilPhone.resetTextInputLayout()

        // If validation fails, the method returns with the dialog still open and callback not
        // called, so the error stays visible on tilPhone.
        if (!validTextInputEditText(
                tietTextInputEditText = tietPhone,
                tilTextInputLayout = tilPhone,
                error = context.getString(R.string.error_mandatory_field)
            )
        )
            return

        // The spinner item is the full entry, which getPrefix reduces; removing "+" means callback
        // receives the prefix without a plus sign.
        callback(
            prefixSpinner.selectedItem.toString().getPrefix().replace("+", ""),
            tietPhone.editableText.toString().trim()
        )
        hide()
    }

    private fun selectPrefix() {
        if (prefix.isEmpty()) {
            prefixSpinner.setSelection(DEFAULT_PREFIX_CODE_POSITION)
            return
        }

        val listPrefixPositions = mutableListOf<Int>()
        for (i in prefixes.indices) {
            // An entry matches only when it contains the prefix wrapped as "(+prefix)", so prefix
            // is expected without its own plus sign.
            if (prefixes[i].contains("(+$prefix)")) {
                listPrefixPositions.add(i)
            }
        }

        if (listPrefixPositions.isEmpty()) {
            prefixSpinner.setSelection(DEFAULT_PREFIX_CODE_POSITION)
            return
        }

        // With a single match, or no country to choose between several matches, the first matching
        // position wins.
        if (listPrefixPositions.size == 1 || country.isEmpty()) {
            prefixSpinner.setSelection(listPrefixPositions.first())
            return
        }

        listIsoCountries.clear()
        listIsoCountries.addAll(
            context.resources.getStringArray(R.array.countries_iso_codes)
        )

        var prefixSelected = listIsoCountries.indexOf(country)
        // The country's index in the iso array is used directly as a spinner position, so that
        // array is read as parallel to prefixes, and the index is kept only if it is one of the
        // matches. For example, with matches at 3 and 7, a country at index 7 selects 7, while a
        // country at index 5 falls back to 3.
        if (prefixSelected < 0 || prefixSelected !in listPrefixPositions) {
            prefixSelected = listPrefixPositions.first()
        }

        prefixSpinner.setSelection(prefixSelected)
    }

    companion object {
        /**
         * Position used when prefix is empty or no entry contains it.
         */
        private const val DEFAULT_PREFIX_CODE_POSITION = 0
    }
}
