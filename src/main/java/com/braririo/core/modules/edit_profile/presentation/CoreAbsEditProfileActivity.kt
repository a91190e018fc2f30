/*
 * Base activity for editing a user profile. Subclasses supply the views and the auth wiring, while
 * this class fills the fields from a loaded user, tracks edits and validates before saving. The
 * setup step turns loading on, then sets focus, the toolbar, the auth observer, the phone field
 * and the text listeners. A loaded user flows through handleUserModel into the shared
 * editUserParams and from there into the fields. Text listeners and the phone and birth-date
 * dialogs write each change into editUserParams and call checkShowSaveProfile, and saving runs
 * onEditProfile, whose result goes on to callAuthViewModel and handleCallAuthViewModel.
 */
package com.braririo.core.modules.edit_profile.presentation

import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.widget.ImageView
import android.widget.Toast
import com.braririo.core.R
import com.braririo.core.app.commons.date.CoreDateUtils
import com.braririo.core.app.commons.date.formatDateText
import com.braririo.core.app.commons.date.toLocalDate
import com.braririo.core.app.commons.extensions.updatesAnything
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.app.domain.models.Status
import com.braririo.core.app.presentation.activities.DefaultActivity
import com.braririo.core.app.presentation.dialogs.UnknownErrorDialog
import com.braririo.core.modules.birthdate_selector.presentation.BirthDateSelectorDialog
import com.braririo.core.modules.edit_phone.presentation.PhoneDialogFragment
import com.braririo.core.modules.user.data.models.CoreEditUserParams
import com.braririo.core.modules.user.data.models.CoreUserModel
import com.braririo.core.modules.user.domain.CoreAuthViewModel
import com.braririo.kosmo.delay
import com.braririo.kosmo.focusChanged
import com.braririo.kosmo.hideKeyboard
import com.braririo.kosmo.isNotEmptyKosmo
import com.braririo.kosmo.isNotNull
import com.braririo.kosmo.onTextChanged
import com.braririo.kosmo.resetTextInputLayout
import com.braririo.kosmo.then
import com.braririo.kosmo.trimmedText
import com.braririo.kosmo.validTextInputEditText
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

abstract class CoreAbsEditProfileActivity : DefaultActivity() {

    companion object {
        /**
         * Name of the boolean intent extra that asks for focus on the current-password field when
         * the screen opens.
         */
        const val KEY_FOCUS_ON = "KEY_FOCUS_ON"
        const val KEY_FOCUS_NOTHING = -1
        const val KEY_FOCUS_PASSWORD = 1
    }

    abstract val imgBack: ImageView
    abstract fun hideSaveImgProfile()
    abstract fun showSaveImgProfile()
    abstract fun onClickSave()
    abstract fun initAuthObserve()
    abstract val inputName: TextInputLayout
    abstract val inputSurname: TextInputLayout
    abstract val edtName: TextInputEditText
    abstract val edtSurname: TextInputEditText
    abstract val edtEmail: TextInputEditText
    abstract val edtBirthDate: TextInputEditText
    abstract val edtInstagram: TextInputEditText
    abstract val edtCurrentPassword: TextInputEditText
    abstract val edtNewPassword: TextInputEditText
    abstract val edtRepeatNewPassword: TextInputEditText
    abstract val inputPhone: TextInputLayout
    abstract val edtPhone: TextInputEditText
    abstract val inputEmail: TextInputLayout
    abstract val inputInstagram: TextInputLayout
    abstract val inputBirthDate: TextInputLayout
    abstract val inputCurrentPassword: TextInputLayout
    abstract val inputNewPassword: TextInputLayout
    abstract val inputRepeatNewPassword: TextInputLayout

    /**
     * Built on the first phone click and reused after that, so the country, prefix and phone it
     * was built with come from userModel as it stood at that first click.
     */
    private var phoneDialogFragment: PhoneDialogFragment? = null
    private val isPhoneDialogInitialized get() = phoneDialogFragment != null

    /**
     * Null until handleUserModel receives a successful resource with data.
     */
    protected var userModel: CoreUserModel? = null

    /**
     * Shared edit state that the loaded user, every text listener, both dialogs and onEditProfile
     * all write into, and that handleCallAuthViewModel sends.
     */
    protected val editUserParams = CoreEditUserParams()

    ////////////////////////////////////////////////////////////////////////////////////////////////
    override fun setup() {
        // Loading stays on until the subclass observer passes a resource to handleUserModel, which
        // turns it off for every status except LOADING.
        setLoading(true)
        setFocus()
        initToolbar()
        initAuthObserve()
        initPhone()
        initEditListeners()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_edit_profile, menu)
        return true
    }

    /**
     * The actionSave menu item runs the same validation as onEditProfile; other items fall through
     * to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == R.id.actionSave) {
            onEditProfile()
            true
        } else super.onOptionsItemSelected(item)

    ////////////////////////////////////////////////////////////////////////////////////////////////
    private fun setFocus() {
        // Only a true KEY_FOCUS_ON extra maps to KEY_FOCUS_PASSWORD; a missing or false extra
        // falls back to KEY_FOCUS_NOTHING and focus is left alone.
        val keyFocus =
            intent.getBooleanExtra(KEY_FOCUS_ON, false).then(KEY_FOCUS_PASSWORD) ?: KEY_FOCUS_NOTHING
        if (keyFocus == KEY_FOCUS_PASSWORD) {
            edtCurrentPassword.requestFocus()
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    private fun initToolbar() {
        imgBack.setOnClickListener { onBackPressed() }
        // The subclass hooks up its own save control here, alongside the back button.
        onClickSave()

    }

    lateinit var birthDateSelectorDialog: BirthDateSelectorDialog

    /**
     * A new dialog is built on each click and starts from the current editUserParams.birthday.
     * Picking a date stores it, shows it formatted in the field and rechecks the save button.
     */
    private fun openBirthDateSelectorDialog() {
        birthDateSelectorDialog = BirthDateSelectorDialog(this, editUserParams.birthday) {
            editUserParams.birthday = it
            edtBirthDate.setText(formatDateText(it))
            checkShowSaveProfile()
        }

        birthDateSelectorDialog.show()
    }

    protected fun handleUserModel(resource: CoreResource<CoreUserModel>) {
        when (resource.status) {
            Status.LOADING -> setLoading(true)
            Status.SUCCESS -> {
                setLoading(false)
                resource.data?.let {
                    userModel = it
                    editUserParams.user = it
                    defineValues(editUserParams)
                }
            }
            // A network error only clears loading and shows no dialog; any other non-success
            // status shows UnknownErrorDialog, but only when the resource carries a message.
            Status.ERROR_NETWORK -> setLoading(false)
            else -> {
                setLoading(false)
                resource.message?.let {
                    UnknownErrorDialog(this).apply {
                        errorMessage = it
                    }.show()
                }
            }
        }
    }

    /**
     * Copies the params into the fields. Birthday, phone and Instagram are set only when present,
     * so an empty value leaves the field as it was.
     */
    private fun defineValues(params: CoreEditUserParams) {
        edtName.setText(params.name)
        edtSurname.setText(params.surname)
        edtEmail.setText(params.currentEmail)

        params.birthday.takeIf { it.isNotNull }?.run {
            edtBirthDate.setText(formatDateText(this, CoreDateUtils.DD_MM_YYYY_FORMAT))
        }

        params.phone.takeIf { it.isNotEmptyKosmo }?.run {
            // For example, prefix 34 and phone 600 are shown as "+34 600".
            edtPhone.setText("+${params.prefix} $this")
        }

        params.instagram?.takeIf { it.isNotEmptyKosmo }?.run {
            // Adds a leading @ only when missing, so "user" becomes "@user" and "@user" stays
            // unchanged.
            edtInstagram.setText(startsWith("@").then(this) ?: "@$this")
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    protected fun onEditProfile() {
        // Clears old errors before checking again, so only the errors found on this attempt are
        // shown.
        hideKeyboard(this)
        resetTextInputLayout(inputName)
        resetTextInputLayout(inputSurname)
        resetTextInputLayout(inputPhone)
        resetTextInputLayout(inputCurrentPassword)
        resetTextInputLayout(inputNewPassword)
        resetTextInputLayout(inputRepeatNewPassword)
        resetTextInputLayout(inputBirthDate)
        // The four mandatory checks are stored as separate values before being combined, so every
        // empty field gets its own error at once instead of stopping at the first one.
        val isNameValid =
            validTextInputEditText(
                edtName,
                inputName,
                R.string.error_mandatory_field
            )

        val isSurnameValid =
            validTextInputEditText(
                edtSurname,
                inputSurname,
                R.string.error_mandatory_field
            )

        val isPhoneValid =
            validTextInputEditText(
                edtPhone,
                inputPhone,
                R.string.error_mandatory_field
            )

        val isEmailValid =
            validTextInputEditText(
                edtEmail,
                inputEmail,
                R.string.error_mandatory_field
            )

        if (isNameValid && isSurnameValid && isPhoneValid && isEmailValid) {
            val name = edtName.text!!.toString().trim()
            val surname = edtSurname.text!!.toString().trim()
            val newEmail = edtEmail.text!!.toString().trim()
            val birthday = edtBirthDate.text!!.toString().trim()
            val currentPassword = edtCurrentPassword.text!!.toString()
            val newPassword = edtNewPassword.text!!.toString()
            val repeatNewPassword = edtRepeatNewPassword.text!!.toString()

            val isNewPasswordEmpty = TextUtils.isEmpty(newPassword)
            val isRepeatNewPasswordEmpty = TextUtils.isEmpty(repeatNewPassword)

            // Both fields empty count as equal, which lets a save go ahead without any password
            // change.
            val arePasswordEqual = newPassword == repeatNewPassword

            val error =
                getString(R.string.error_password_invalid_length, 8, 50)


            // The current password is only required when a new password is being set
            if ((newPassword.isEmpty() && repeatNewPassword.isEmpty()) ||
                validTextInputEditText(
                    edtCurrentPassword,
                    inputCurrentPassword,
                    R.string.error_mandatory_field
                )
            ) {
                // A mismatch is reported on both fields. For example, new "abcdefgh" with an empty
                // repeat makes the xor true, and "abcdefgh" against "abcdefgi" fails the equality
                // check.
                if (isNewPasswordEmpty xor isRepeatNewPasswordEmpty || !arePasswordEqual) {
                    inputRepeatNewPassword.run {
                        isErrorEnabled = true
                        this.error = getString(R.string.error_passwords_must_match)
                    }
                    inputNewPassword.run {
                        isErrorEnabled = true
                        this.error = getString(R.string.error_passwords_must_match)
                    }
                } else if (!(isNewPasswordEmpty)
                    && (newPassword.length < 8 || newPassword.length > 50)
                ) {
                    inputNewPassword.run {
                        isErrorEnabled = true
                        this.error = error
                    }
                    inputRepeatNewPassword.run {
                        isErrorEnabled = true
                        this.error = error
                    }
                } else {
                    // The values come from the field text and overwrite what the listeners stored,
                    // with the birthday parsed back from the DD_MM_YYYY text.
                    editUserParams.run {
                        this.name = name
                        this.surname = surname
                        this.currentEmail = newEmail
                        this.newEmail = newEmail
                        this.birthday = toLocalDate(birthday, CoreDateUtils.DD_MM_YYYY_FORMAT)
                        this.currentPassword = currentPassword
                        this.newPassword = newPassword
                        this.repeatNewPassword = newPassword
                    }
                    callAuthViewModel()
                }
            }
        }
    }

    protected fun handleCallAuthViewModel(authViewModel: CoreAuthViewModel) {
        // Any SUCCESS emitted on user, including one that comes later, calls
        // dataSavedSuccessfully; other statuses are ignored here.
        authViewModel.user.observeForever {
            when (it.status) {
                Status.SUCCESS -> dataSavedSuccessfully()
                else -> {}
            }
        }
        // When updatesAnything reports no difference, no request is made and only the "no changes"
        // toast is shown.
        if (authViewModel.updatesAnything(editUserParams)) {
            // Loading and the toast are triggered in the outer delay, and editUser runs in the
            // nested one after them.
            200.delay {
                setLoading(true)
                Toast.makeText(this, R.string.updating_profile, Toast.LENGTH_SHORT).show()
                200.delay {
                    authViewModel.editUser(editUserParams)
                }

            }
        } else {
            Toast.makeText(this, R.string.there_are_no_changes, Toast.LENGTH_SHORT).show()
        }
    }

    abstract fun callAuthViewModel()
    abstract fun checkShowSaveProfile()
    abstract fun dataSavedSuccessfully()

    ////////////////////////////////////////////////////////////////////////////////////////////////
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //PHONE DIALOG

    private fun initPhone() {
        // Focus and click both open the dialog and hide the keyboard, so the phone can only be
        // entered through the dialog.
        edtPhone.focusChanged { v, hasFocus ->
            if (hasFocus) {
                v.hideKeyboard()
                showPhoneDialog()
            }
        }
        edtPhone.setOnClickListener {
            it.hideKeyboard()
            showPhoneDialog()
        }
        // Removing the key listener makes the field reject typed input, while it still takes focus
        // and clicks.
        edtPhone.keyListener = null
    }

    private fun showPhoneDialog() {
        // The dialog is created only once; later calls reopen that same instance.
        if (!isPhoneDialogInitialized) {
            phoneDialogFragment =
                PhoneDialogFragment(
                    this,
                    userModel?.country ?: "",
                    userModel?.prefix ?: "",
                    userModel?.phone ?: ""
                ) { prefix, phone ->
                    editUserParams.prefix = prefix
                    editUserParams.phone = phone
                    // Re-renders only the phone field, so text typed in the other fields is kept.
                    edtPhone.setText("+${editUserParams.prefix} ${editUserParams.phone}")
                }
        }
        phoneDialogFragment?.show()
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////

    private fun initEditListeners() {

        // Each listener stores the trimmed text in editUserParams and rechecks whether the save
        // control should be shown.
        edtName.onTextChanged {
            editUserParams.name = it.trimmedText()
            checkShowSaveProfile()
        }
        edtSurname.onTextChanged {
            editUserParams.surname = it.trimmedText()
            checkShowSaveProfile()
        }
        edtEmail.onTextChanged {
            editUserParams.newEmail = it.trimmedText()
            checkShowSaveProfile()

        }
        // The birth-date field takes no typing listener here; its value changes only through the
        // selector dialog.
        edtBirthDate.setOnClickListener {
            openBirthDateSelectorDialog()
        }

        edtInstagram.onTextChanged {
            editUserParams.instagram = it.trimmedText()
            checkShowSaveProfile()
        }

        // The three password listeners store trimmed text, whereas onEditProfile reads the
        // password fields untrimmed when saving.
        edtCurrentPassword.onTextChanged {
            editUserParams.currentPassword = it.trimmedText()
            checkShowSaveProfile()
        }

        edtNewPassword.onTextChanged {
            editUserParams.newPassword = it.trimmedText()
            checkShowSaveProfile()
        }

        edtRepeatNewPassword.onTextChanged {
            editUserParams.repeatNewPassword = it.trimmedText()
            checkShowSaveProfile()
        }
    }


}
