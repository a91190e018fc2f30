/*
 * Shows a form for editing the current user's billing data and saves it through a view model.
 * Subclasses supply the views, and setup fills the spinners, wires the toolbar and radio buttons,
 * then observes the fetch and save view models. When the fetch succeeds, onSuccessGetBillingData
 * stores the user and a separate copy of its billing data, fills the form, and only then attaches
 * field listeners. Those listeners write into the copy and show or hide the save icon by comparing
 * it with user.billingData. Saving validates every field, copies the edits back into the user and
 * sends it to the save view model, whose result becomes a dialog or a toast.
 */
package com.braririo.core.modules.billing_data.presentation

import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.braririo.core.R
import com.braririo.core.app.commons.coreGson
import com.braririo.core.app.domain.models.Status
import com.braririo.core.app.presentation.activities.DefaultActivity
import com.braririo.core.app.presentation.dialogs.UnknownErrorDialog
import com.braririo.core.app.presentation.spinners.SpinnerHintView
import com.braririo.core.modules.billing_data.domain.CoreGetUserBillingDataViewModel
import com.braririo.core.modules.billing_data.domain.CoreSaveBillingDataViewModel
import com.braririo.core.modules.edit_billing.data.CoreBillingDataModel
import com.braririo.core.modules.edit_billing.data.CoreBillingDataType
import com.braririo.core.modules.edit_billing.data.CoreDocumentType
import com.braririo.core.modules.edit_billing.data.api.CoreBillingDataResponse
import com.braririo.core.modules.log_in.presentation.CoreAbsLoginFragment
import com.braririo.core.modules.user.data.models.CoreUserModel
import com.braririo.kosmo.KosmoViewModel
import com.braririo.kosmo.goneFastAnimated
import com.braririo.kosmo.hideKeyboard
import com.braririo.kosmo.onTextChanged
import com.braririo.kosmo.resetTextInputLayout
import com.braririo.kosmo.showFastAnimated
import com.braririo.kosmo.string
import com.braririo.kosmo.trimmedText
import com.braririo.kosmo.validTextInputEditText
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import org.jetbrains.anko.sdk27.coroutines.onClick

abstract class CoreAbsEditBillingActivity : DefaultActivity() {

    /* --  ViewModels ------------------------------------------------------------------------------ */

    private val billingDataViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // ViewModelProvider scoped to this activity returns the same instance across configuration
        // changes; the NONE lazy mode relies on these being touched only from the main thread.
        val viewModel = ViewModelProvider(this).get(CoreGetUserBillingDataViewModel::class.java)
        // Only KosmoViewModel instances get the activity, passed as a lambda that returns this
        // activity.
        if (viewModel is KosmoViewModel) viewModel.setActivity { this@CoreAbsEditBillingActivity }
        viewModel
    }
    private val saveBillingDataViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val viewModel = ViewModelProvider(this).get(CoreSaveBillingDataViewModel::class.java)
        if (viewModel is KosmoViewModel) viewModel.setActivity { this@CoreAbsEditBillingActivity }
        viewModel
    }

    /* --  Variables ------------------------------------------------------------------------------- */

    private val countryMapNames = CoreCountryMapNames()
    var identificationTypeSelected = CoreDocumentType.NOT_SELECTED
    /**
     * Filled from resources at the start of setup, before setupViews hands it to the
     * identification spinner.
     */
    private lateinit var billingIdentificationTypes: List<String>
    /**
     * Assigned only in onSuccessGetBillingData, yet the radio and save click handlers wired during
     * setup read it, so those paths rely on a successful fetch having happened first.
     */
    private lateinit var billingDataModified: CoreBillingDataModel
    /**
     * Holds the fetched user; its billingData is the baseline checkShowImgSaveProfile compares
     * against, and it is replaced with the edited copy on save.
     */
    private lateinit var user: CoreUserModel

    /* --  Views ----------------------------------------------------------------------------------- */

    abstract val imgBack:ImageView
    /**
     * Subclasses must provide every view declared here, since setup and the listeners use them
     * directly.
     */
    abstract val radioBillingType: RadioGroup
    abstract val radioBillingBusiness:RadioButton
    abstract val radioBillingIndividual:RadioButton
    abstract val tvBillingName:TextView
    abstract val inputBillingName: TextInputLayout
    abstract val edtBillingName: TextInputEditText
    abstract val spinnerIdentificationType: SpinnerHintView
    abstract val tvIdentificationType:TextView
    abstract val tvSpinnerIdentificationTypeError: TextView
    abstract val tvIdentificationNumber:TextView
    abstract val inputIdentificationNumber: TextInputLayout
    abstract val edtIdentificationNumber: TextInputEditText
    abstract val tvAddress:TextView
    abstract val inputAddress: TextInputLayout
    abstract val edtAddress: TextInputEditText
    abstract val inputPostalCode: TextInputLayout
    abstract val edtPostalCode: TextInputEditText
    abstract val inputCity: TextInputLayout
    abstract val edtCity: TextInputEditText
    abstract val spinnerCountry: SpinnerHintView
    abstract val tvSpinnerCountryError: TextView
    abstract val imgSave: ImageView

    /* --  Setups  --------------------------------------------------------------------------------- */

    override fun setup() {
        billingIdentificationTypes = resources.getStringArray(R.array.billing_identification_types).toList()

        // Loading is switched on before the observers attach and stays on until a view model
        // reports a non-LOADING status.
        setLoading(true)
        setupViews()
        initViewModels()
    }

    // SETUP VIEWS

    private fun setupViews() {
        initToolbar()

        initRadioBillingType()
        initRadioBillingIdentificationType()
        initSpinnerCountries()
    }

    // TOOLBAR

    private fun initToolbar() {
        imgBack.onClick { onBackPressed() }
        // The save icon and the menu's actionSave both lead to onSaveBillingData.
        imgSave.onClick { onSaveBillingData() }
    }

    // INIT RADIO BILLING TYPE

    private fun initRadioBillingType() {
        // Each radio click changes only the type in the editable copy, then updates the save icon
        // and the field labels to match.
        radioBillingIndividual.onClick {
            billingDataModified.setBillingDataType(CoreBillingDataType.PARTICULAR)
            checkShowImgSaveProfile()
            changeEdtLabels()
        }

        radioBillingBusiness.onClick {
            billingDataModified.setBillingDataType(CoreBillingDataType.BUSINESS)
            checkShowImgSaveProfile()
            changeEdtLabels()
        }
    }


    //changes the labes of this component as soon as the user chooses the type of billing data
    private fun changeEdtLabels() {
        // Only BUSINESS gets the fiscal wording; PARTICULAR and NOT_SELECTED share the else
        // branch. The identification number label and hint are the same in both branches.
        if(billingDataModified.getBillingDataType() == CoreBillingDataType.BUSINESS){
            tvBillingName.text = string(R.string.billing_fiscal_name)
            edtBillingName.hint = string(R.string.billing_data_enter_your_fiscal_name)
            tvIdentificationType.text = string(R.string.billing_data_tax_document_type)
            tvIdentificationNumber.text = string(R.string.billing_identification_number)
            edtIdentificationNumber.hint = string(R.string.billing_data_enter_your_tax_identifier)
            tvAddress.text = string(R.string.billing_data_fiscal_address)
            edtAddress.hint = string(R.string.billing_data_enter_your_tax_address)
        } else {
            tvBillingName.text = string(R.string.billing_data_name_and_surname)
            edtBillingName.hint = string(R.string.billing_data_enter_your_name_and_surname)
            tvIdentificationType.text = string(R.string.billing_identification_type)
            tvIdentificationNumber.text = string(R.string.billing_identification_number)
            edtIdentificationNumber.hint = string(R.string.billing_data_enter_your_tax_identifier)
            tvAddress.text = string(R.string.billing_data_address)
            edtAddress.hint = string(R.string.billing_data_enter_your_address)
        }
    }

    // INIT RADIO BILLING IDENTIFICATION TYPE

    private fun initRadioBillingIdentificationType() {
        // Item positions here must line up with CoreDocumentType: the listener maps position p to
        // values()[p - 1], so position 1 selects the first constant.
        spinnerIdentificationType.setDropdownList(billingIdentificationTypes)
    }

    // INIT SPINNER COUNTRY

    private fun initSpinnerCountries() {
        // The spinner shows country names, while the model stores codes; getCountryCode and
        // findCountry convert between the two.
        spinnerCountry.setDropdownList(countryMapNames.countryNames)
    }

    // INIT VIEW MODELS

    private fun initViewModels() {
        initGetBillingDataViewModel()
        initSaveBillingDataViewModel()
    }
    private fun initGetBillingDataViewModel() {
        // observe(this) ties delivery to the activity lifecycle, so updates arrive only while it
        // is active.
        billingDataViewModel.billingData.observe(this) {
            when(it.status) {
                Status.LOADING -> setLoading(true)

                Status.SUCCESS -> {
                    setLoading(false)
                    // A SUCCESS without data is treated like an unknown error.
                    it.data?.let { data -> onSuccessGetBillingData(data) }
                            ?: showUnknownError()
                }

                Status.ERROR -> {
                    setLoading(false)
                    // A server message is shown in the error dialog; a null message falls back to
                    // the generic error.
                    it.message?.let { message ->
                        UnknownErrorDialog(this).setErrorMessage(message).show()
                    }
                            ?: showUnknownError()
                }

                else -> {
                    // Any other status clears loading and shows the generic error.
                    setLoading(false)
                    showUnknownError()
                }
            }
        }
    }

    private fun initSaveBillingDataViewModel() {
        saveBillingDataViewModel.billingData.observe(this) {
            when (it.status) {
                Status.LOADING -> setLoading(true)

                Status.SUCCESS -> {
                    setLoading(false)
                    it.data?.let(::handledSaveBillingDataResponse)
                            ?: showUnknownError()
                }

                Status.ERROR -> {
                    setLoading(false)
                    it.message?.let {
                        UnknownErrorDialog(this).setErrorMessage(it).show()
                    }
                            ?: showUnknownError()
                }

                else -> {
                    setLoading(false)
                    showUnknownError()
                }
            }
        }
    }

    private fun handledSaveBillingDataResponse(saveBillingDataResponse: CoreBillingDataResponse) {
        when {
            // Messages take priority over errors: if both lists are non-empty, only the messages
            // are shown, one per line. Success requires both lists to be empty.
            saveBillingDataResponse.messages.isNotEmpty() -> {
                showCustomDialog(saveBillingDataResponse.messages.joinToString("\n"), null)
            }

            saveBillingDataResponse.errors.isNotEmpty() -> {
                showCustomDialog(saveBillingDataResponse.errors.joinToString("\n"), null)
            }

            else -> {
                // onSaveBillingData already replaced user.billingData with the edited copy, so
                // nothing is pending and the save icon is hidden.
                imgSave.goneFastAnimated()

                Toast.makeText(
                        this,
                        string(R.string.data_saved_successfully),
                        Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun showCustomDialog(message: String, callback: CoreAbsLoginFragment.DialogCallback?) {
        UnknownErrorDialog(this)
            .apply {
                setErrorMessage(message)
                // Both callers pass null, so dismissing the dialog runs no further action.
                setDismissListener { callback?.click() }
                show()
            }
    }

    // CREATE OPTION MENU

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // This menu supplies the actionSave item handled in onOptionsItemSelected.
        menuInflater.inflate(R.menu.menu_edit_profile, menu)
        return true
    }

    /* --  Listeners ------------------------------------------------------------------------------- */

    // ON SUCCESS GET BILLING DATA VIEW MODEL

    private fun onSuccessGetBillingData(user: CoreUserModel) {
        fun defineRadioBillingType() {
            // A missing type defaults to PARTICULAR in the editable copy only; user.billingData
            // keeps NOT_SELECTED. Setting isChecked in code does not fire the onClick handlers, so
            // the labels are not changed here.
            if (billingDataModified.getBillingDataType() == CoreBillingDataType.NOT_SELECTED) billingDataModified.setBillingDataType(
                    CoreBillingDataType.PARTICULAR
            )

            if (billingDataModified.getBillingDataType() == CoreBillingDataType.PARTICULAR) radioBillingIndividual.isChecked =
                    true
            else radioBillingBusiness.isChecked = true
        }


        this.user = user
        // Deep copy made by a Gson round trip, so edits to billingDataModified never touch
        // user.billingData. checkShowImgSaveProfile compares the two to decide whether
        // anything changed.
        this.billingDataModified = coreGson.fromJson(user.billingData.toString(), CoreBillingDataModel::class.java)

        defineRadioBillingType()
        // The form is filled from the original data before initListeners runs, so setting the
        // fields does not trigger listeners that write into the copy or toggle the save icon.
        defineValues(user.billingData)

        initListeners()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Same save path as the toolbar icon; returning true marks the item as handled.
            R.id.actionSave -> {
                onSaveBillingData()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    // DEFINE VALUES

    private fun defineValues(billingData: CoreBillingDataModel) {

        // Each field is filled only when its stored value is neither null nor empty; otherwise the
        // field stays as laid out.
        billingData.getBillingName().takeIf { !it.isNullOrEmpty() }?.let { edtBillingName.setText(it) }

        // With NOT_SELECTED the spinner is left on its hint; otherwise the document type's value,
        // parsed as an integer, is used as the item index.
        if(billingData.getDocumentType() != CoreDocumentType.NOT_SELECTED){
            spinnerIdentificationType.setItemSelected(billingData
                    .getDocumentType()
                    .value.toInt())
        }

        billingData.getIdentification().takeIf { !it.isNullOrEmpty() }?.let { edtIdentificationNumber.setText(it) }

        billingData.getBillingName().takeIf { !it.isNullOrEmpty() }?.let { edtBillingName.setText(it) }

        billingData.getAddress().takeIf { !it.isNullOrEmpty() }?.let { edtAddress.setText(it) }

        billingData.getPostalCode().takeIf { !it.isNullOrEmpty() }?.let { edtPostalCode.setText(it) }

        billingData.getBillingCity().takeIf { !it.isNullOrEmpty() }?.let { edtCity.setText(it) }

        // The stored country code is turned back into a spinner position through findCountry.
        billingData.getBillingCountry().takeIf { !it.isNullOrEmpty() }?.let{
            spinnerCountry.setItemSelected(countryMapNames.findCountry(it))
        }
    }


    // INIT LISTENERS

    private fun initListeners() {
        // Every text listener writes the field's trimmedText into the editable copy and re-checks
        // whether it still matches the saved data.
        edtBillingName.onTextChanged {
            billingDataModified.setBillingName(it.trimmedText())
            checkShowImgSaveProfile()
        }


        spinnerIdentificationType.setOnItemSelectedListener(object : SpinnerHintView.OnItemSelectedListener {
            override fun onItemSelected(isNothingSelected: Boolean, view: View?, position: Int, item: String?) {
                // A null item leaves the model unchanged.
                item?.let {
                    billingDataModified.setDocumentType(CoreDocumentType.values()[position -1])
                    checkShowImgSaveProfile()
                }
            }
        })

        edtIdentificationNumber.onTextChanged {
            billingDataModified.setIdentification(it.trimmedText())
            checkShowImgSaveProfile()
        }

        edtAddress.onTextChanged {
            billingDataModified.setAddress(it.trimmedText())
            checkShowImgSaveProfile()
        }

        edtPostalCode.onTextChanged {
            billingDataModified.setPostalCode(it.trimmedText())
            checkShowImgSaveProfile()
        }

        edtCity.onTextChanged {
            billingDataModified.setBillingCity(it.trimmedText())
            checkShowImgSaveProfile()
        }


        spinnerCountry.setOnItemSelectedListener(object : SpinnerHintView.OnItemSelectedListener {
            override fun onItemSelected(isNothingSelected: Boolean, view: View?, position: Int, item: String?) {
                item?.let {
                    // The displayed name is converted back to a country code before it is stored.
                    billingDataModified.setBillingCountry(countryMapNames.getCountryCode(it))
                    checkShowImgSaveProfile()
                }
            }
        })

    }


    // ON SAVE BILLING DATA

    private fun onSaveBillingData() {
        // A spinner counts as valid when its selection is non-empty and differs from the hint
        // text. Its error label is hidden only if it is visible; otherwise the label is shown.
        fun validateSpinnerIdentificationType() = if (spinnerIdentificationType.getItemSelected().isNotEmpty()
                && spinnerIdentificationType.getItemSelected() != spinnerIdentificationType.getHintText()) {
            if (tvSpinnerIdentificationTypeError.visibility == View.VISIBLE) tvSpinnerIdentificationTypeError.goneFastAnimated()
            true
        } else {
            tvSpinnerIdentificationTypeError.showFastAnimated()
            false
        }

        fun validateSpinnerCountry() = if (spinnerCountry.getItemSelected().isNotEmpty() && spinnerCountry.getItemSelected() != spinnerCountry.getHintText()) {
            if (tvSpinnerCountryError.visibility == View.VISIBLE) tvSpinnerCountryError.goneFastAnimated()
            true
        } else {
            tvSpinnerCountryError.showFastAnimated()
            false
        }

        hideKeyboard()

        // Errors from an earlier attempt are cleared first, so only the current validation decides
        // what is shown.
        resetTextInputLayout(inputBillingName)
        resetTextInputLayout(inputIdentificationNumber)
        resetTextInputLayout(inputAddress)
        resetTextInputLayout(inputPostalCode)
        resetTextInputLayout(inputCity)

        // Every check is stored in its own value before the combined test, so all invalid fields
        // show their errors at once instead of stopping at the first failure.
        val validBillingName = edtBillingName.validTextInputEditText(inputBillingName, string(R.string.error_mandatory_field))

        val validIdentificationType = validateSpinnerIdentificationType()

        val validIdentificationNumber = edtIdentificationNumber.validTextInputEditText(inputIdentificationNumber, string(R.string.error_mandatory_field))

        val validAddress = edtAddress.validTextInputEditText(inputAddress, string(R.string.error_mandatory_field))

        val validPostalCode = edtPostalCode.validTextInputEditText(inputPostalCode, string(R.string.error_mandatory_field))

        val validCity = edtCity.validTextInputEditText(inputCity, string(R.string.error_mandatory_field))

        val validCountry = validateSpinnerCountry()


        if (validBillingName && validIdentificationType && validIdentificationNumber && validAddress && validCity && validPostalCode && validCountry) {
            //update user model with new billing data values
            val billingDataUpdated = coreGson.fromJson(billingDataModified.toString(), CoreBillingDataModel::class.java)
            // The user gets a fresh copy rather than billingDataModified itself, so later edits to
            // the copy cannot change what was saved. Afterwards the two compare equal, which hides
            // the save icon on the next check.
            user.billingData = billingDataUpdated

            // Runs only when every field passes; the result arrives through the observer set up in
            // initSaveBillingDataViewModel.
            saveBillingDataViewModel.saveUser(user)
        }
    }


    // CHECK SHOW IMG SAVE PROFILE

    private fun checkShowImgSaveProfile() {
        // The save icon is visible exactly while the editable copy differs from the user's stored
        // billing data, as judged by isEquals.
        if (billingDataModified.isEquals(user.billingData)) imgSave.goneFastAnimated() else imgSave.showFastAnimated()
    }

    /* --  Overrides ------------------------------------------------------------------------------- */

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation behaves the same as the back button.
        onBackPressed()
        return true
    }

    /* --  Extras ---------------------------------------------------------------------------------- */

    companion object { const val KEY_FOCUS_ON = "KEY_FOCUS_ON" }
}
