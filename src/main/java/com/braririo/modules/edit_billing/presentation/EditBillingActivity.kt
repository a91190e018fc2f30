/*
 * Provides the concrete layout and view bindings for a billing-details edit screen whose behavior
 * comes from CoreAbsEditBillingActivity. Each overridden view property is lazy: its value is built
 * once, on first read, from a layout id and this activity, and then reused. The base class decides
 * when these properties are first read. The companion builds the launch intent and carries a
 * single boolean under "KEY_FOCUS_ON".
 */
package com.braririo.modules.edit_billing.presentation

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.braririo.R
import com.braririo.core.app.presentation.spinners.SpinnerHintView
import com.braririo.core.modules.billing_data.presentation.CoreAbsEditBillingActivity
import com.braririo.kosmo.of
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class EditBillingActivity : CoreAbsEditBillingActivity() {

    /**
     * A getter rather than a stored value, so every read returns the same layout resource id.
     */
    override val activityLayout: Int
        get() = R.layout.activity_edit_billing

    /**
     * The lazy delegate uses its default synchronized mode, so concurrent first reads still build
     * the value only once.
     */
    override val imgBack: ImageView by lazy {
        R.id.imgBack.of(this)
    }

    override val imgSave: ImageView by lazy {
        R.id.imgSave.of(this)
    }

    /**
     * This is the one binding whose property name differs from its id name; renaming the id in the
     * layout must be matched here.
     */
    override val radioBillingType: RadioGroup by lazy {
        R.id.radioGroupBillingType.of(this)
    }

    override val radioBillingIndividual: RadioButton by lazy {
        R.id.radioBillingIndividual.of(this)
    }

    override val radioBillingBusiness: RadioButton by lazy {
        R.id.radioBillingBusiness.of(this)
    }

    override val inputBillingName: TextInputLayout by lazy {
        R.id.inputBillingName.of(this)
    }

    override val tvBillingName: TextView by lazy {
        R.id.tvBillingName.of(this)
    }

    override val edtBillingName: TextInputEditText by lazy {
        R.id.edtBillingName.of(this)
    }

    override val tvIdentificationType: TextView by lazy {
        R.id.tvIdentificationType.of(this)
    }

    /**
     * The spinners pair with their own TextView for error text, while each text field has a
     * TextInputLayout beside it.
     */
    override val spinnerIdentificationType: SpinnerHintView by lazy {
        R.id.spinnerIdentificationType.of(this)
    }

    override val tvSpinnerIdentificationTypeError: TextView by lazy {
        R.id.tvSpinnerIdentificationTypeError.of(this)
    }

    override val tvIdentificationNumber: TextView by lazy {
        R.id.tvIdentificationNumber.of(this)
    }

    override val inputIdentificationNumber: TextInputLayout by lazy {
        R.id.inputIdentificationNumber.of(this)
    }

    override val edtIdentificationNumber: TextInputEditText by lazy {
        R.id.edtIdentificationNumber.of(this)
    }

    override val inputAddress: TextInputLayout by lazy {
        R.id.inputAddress.of(this)
    }

    override val tvAddress: TextView by lazy {
        R.id.tvAddress.of(this)
    }

    override val edtAddress: TextInputEditText by lazy {
        R.id.edtAddress.of(this)
    }

    override val inputPostalCode: TextInputLayout by lazy {
        R.id.inputPostalCode.of(this)
    }

    override val edtPostalCode: TextInputEditText by lazy {
        R.id.edtPostalCode.of(this)
    }

    override val inputCity: TextInputLayout by lazy {
        R.id.inputCity.of(this)
    }

    override val edtCity: TextInputEditText by lazy {
        R.id.edtCity.of(this)
    }

    override val spinnerCountry: SpinnerHintView by lazy {
        R.id.spinnerCountry.of(this)
    }

    override val tvSpinnerCountryError: TextView by lazy {
        R.id.tvSpinnerCountryError.of(this)
    }

    companion object {

        /**
         * Builds an explicit intent that targets this activity class.
         */
        fun getCallingIntent(
            context: Context,
            focusOn: Boolean
        ): Intent = Intent(context, EditBillingActivity::class.java).apply {
            // The key is a literal string, so whatever reads this extra must use exactly the same
            // text.
            putExtra("KEY_FOCUS_ON", focusOn)
        }
    }
}
