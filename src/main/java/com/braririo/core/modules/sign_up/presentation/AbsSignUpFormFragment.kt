/*
 * Runs a sign-up form: it inflates its layout, looks up its views lazily, checks the fields in a
 * fixed order when the button is pressed, and then hands the values to CoreSignUpViewModel.signUp.
 * An observer on the view model's loginResponse drives the rest of the flow. It toggles a loading
 * overlay and ends in a success dialog or an error dialog. Country names and their ISO codes come
 * from two separate resource arrays that are matched by index. Each lazy view lookup dereferences
 * view!!, so none of them may be touched before the fragment's view exists.
 */
package com.braririo.core.modules.sign_up.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.Toast
import com.braririo.core.R
import com.braririo.core.app.commons.extensions.buildErrorMessage
import com.braririo.core.app.components.observe
import com.braririo.core.app.components.viewModel
import com.braririo.core.app.data.api.responses.CoreLoginResponse
import com.braririo.core.app.domain.models.Status
import com.braririo.core.app.presentation.BaseFragment
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.app.presentation.dialogs.CoreSuccessDialog
import com.braririo.core.app.presentation.dialogs.UnknownErrorDialog
import com.braririo.core.modules.edit_phone.presentation.NewPrefixesAdapter
import com.braririo.core.modules.sign_up.domain.CoreSignUpViewModel
import com.braririo.kosmo.getPrefix
import com.braririo.kosmo.of
import com.braririo.kosmo.onTextChanged
import com.google.android.material.textfield.TextInputLayout
import java.util.regex.Pattern

abstract class AbsSignUpFormFragment : BaseFragment() {
    companion object {
        /**
         * Index the prefix spinner is set to during setup, which is the first entry of
         * countries_prefix_codes.
         */
        private const val DEFAULT_PREFIX_CODE_POSITION = 0

        val VALID_EMAIL_ADDRESS_REGEX: Pattern =
            Pattern.compile("^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,6}$", Pattern.CASE_INSENSITIVE)

        /**
         * Compared with each server success message, ignoring case; a match is replaced by the
         * localized activation text.
         */
        const val MESSAGE_ACTIVATE_ACCOUNT = "Activación requerida."
        /**
         * Both limits are inclusive: 8 and 50 characters pass, while 7 and 51 fail.
         */
        const val MIN_PASSWORD_LENGTH = 8
        const val MAX_PASSWORD_LENGTH = 50
    }

    /**
     * The first access throws if the fragment has no view yet; after that the found view is cached
     * by lazy.
     */
    private val inputEmail by lazy { R.id.inputEmail.of<TextInputLayout>(view!!) }
    private val edtEmail by lazy { R.id.edtEmail.of<EditText>(view!!) }
    private val inputPass by lazy { R.id.inputPass.of<TextInputLayout>(view!!) }
    private val edtPass by lazy { R.id.edtPass.of<EditText>(view!!) }
    private val inputRepeatPass by lazy { R.id.inputRepeatPass.of<TextInputLayout>(view!!) }
    private val edtRepeatPass by lazy { R.id.edtRepeatPass.of<EditText>(view!!) }
    private val inputName by lazy { R.id.inputName.of<TextInputLayout>(view!!) }
    private val edtName by lazy { R.id.edtName.of<EditText>(view!!) }
    private val inputSurname by lazy { R.id.inputSurname.of<TextInputLayout>(view!!) }
    private val edtSurname by lazy { R.id.edtSurname.of<EditText>(view!!) }
    private val spinnerCountries by lazy { R.id.spinnerCountry.of<Spinner>(view!!) }
    private val inputCity by lazy { R.id.inputCity.of<TextInputLayout>(view!!) }
    private val edtCity by lazy { R.id.edtCity.of<EditText>(view!!) }
    private val spinnerPrefixes by lazy { R.id.spinnerPrefixes.of<Spinner>(view!!) }
    private val inputPhone by lazy { R.id.inputPhone.of<TextInputLayout>(view!!) }
    private val edtPhone by lazy { R.id.edtPhone.of<EditText>(view!!) }
    private val btnSignUp by lazy { R.id.btnSignUp.of<Button>(view!!) }
    private val checkPrivacyPolicy by lazy { R.id.checkPrivacyPolicy.of<CheckBox>(view!!) }
    private val imgBack by lazy { R.id.imgBack.of<ImageView>(view!!) }
    private val containerLoading by lazy { R.id.containerLoading.of<ViewGroup>(view!!) }
    /**
     * Filled by initSpinnerCountries; entry i is the ISO code for the country name shown at
     * spinner position i.
     */
    private var isoCountries = mutableListOf<String>()

    override fun onCreateFragment() {
        withViews(R.layout.activity_sign_up)
    }

    override fun setupLayout(
        view: View,
        layoutInflater: LayoutInflater,
        permissionsReady: Boolean
    ) {
        // The spinners must be populated here before signUp reads their selected positions.
        initSignUpViewModel()
        initSpinnerCountries()
        initSpinnerPrefixes()
        // Each listener clears a field's error as soon as the user edits it, so an error set by
        // signUp disappears on typing.
        edtEmail.onTextChanged {
            if (inputEmail.isErrorEnabled) {
                inputEmail.isErrorEnabled = false
            }
        }
        edtName.onTextChanged {
            if (inputName.isErrorEnabled) {
                inputName.isErrorEnabled = false
            }
        }
        edtSurname.onTextChanged {
            if (inputSurname.isErrorEnabled) {
                inputSurname.isErrorEnabled = false
            }
        }
        edtPass.onTextChanged {
            if (inputPass.isErrorEnabled) {
                inputPass.isErrorEnabled = false
            }
        }
        edtRepeatPass.onTextChanged {
            if (inputRepeatPass.isErrorEnabled) {
                inputRepeatPass.isErrorEnabled = false
            }
        }
        edtCity.onTextChanged {
            if (inputCity.isErrorEnabled) {
                inputCity.isErrorEnabled = false
            }
        }
        edtPhone.onTextChanged {
            if (inputPhone.isErrorEnabled) {
                inputPhone.isErrorEnabled = false
            }
        }
        imgBack.setOnClickListener { activity?.onBackPressed() }
        btnSignUp.setOnClickListener { signUp() }
    }

    private fun initSignUpViewModel() {
        // LOADING shows the overlay, SUCCESS hides it and shows the server messages, and any other
        // status hides it and shows the error. resource.data!! throws if a SUCCESS resource
        // carries no data.
        observe(CoreSignUpViewModel::class, { signUp -> signUp.loginResponse }) { resource: CoreResource<CoreLoginResponse> ->
            when (resource.status) {
                Status.LOADING -> {
                    containerLoading.visibility = View.VISIBLE
                }
                Status.SUCCESS -> {
                    containerLoading.visibility = View.GONE
                    showSuccessMessage(resource.data!!.messages)
                }
                else -> {
                    containerLoading.visibility = View.GONE
                    showErrorMessage(resource.message)
                }
            }
        }
    }

    /**
     * An empty list becomes the single "user registered" string. For example, ["Activación
     * requerida.", "Ok"] becomes [localized activation text, "Ok"].
     */
    private fun showSuccessMessage(messages: List<String>) {
        val messageToShow = mutableListOf<String>().apply {
            if (messages.isNotEmpty()) {
                messages.forEach {
                    if (it.equals(MESSAGE_ACTIVATE_ACCOUNT, ignoreCase = true)) {
                        add(getString(R.string.my_profile_activate_account))
                    } else {
                        add(it)
                    }
                }
            } else {
                add(getString(R.string.my_profile_user_registered))
            }
        }
        context?.let {
            CoreSuccessDialog(it).apply {
                // Dismissing the dialog finishes the hosting activity; activity!! throws if the
                // fragment is detached by then.
                setDismissListener { activity!!.finish() }
                // The string template uses the list's toString, so two messages appear as "[A, B]"
                // with brackets and a comma.
                setBody("$messageToShow")
                show()
            }
        }
    }

    private fun showErrorMessage(message: String?) {
        // The trimmed email typed in the form is passed to buildErrorMessage along with the server
        // message. A null message leaves the dialog's default text unchanged.
        val buildMessage = message?.let { msg ->
            msg.buildErrorMessage(edtEmail.text.trim().toString())
        }
        context?.let {
            UnknownErrorDialog(it).apply {
                buildMessage?.let { errorMessage ->
                    setErrorMessage(errorMessage)
                }
                show()
            }
        }
    }

    private fun initSpinnerCountries() {
        // The adapter shows only the names; the matching ISO codes are kept apart in isoCountries.
        spinnerCountries.adapter = CoreSignUpAdapter(
            baseActivity,
            resources.getStringArray(R.array.countries_names),
            R.color.white_100,
            R.drawable.bg_clickable_item_accent,
            R.color.white_100
        )
        isoCountries.addAll(resources.getStringArray(R.array.countries_iso_codes).toList())
    }

    private fun initSpinnerPrefixes() {
        spinnerPrefixes.adapter = NewPrefixesAdapter(
            requireContext(),
            resources.getStringArray(R.array.countries_prefix_codes),
            R.color.white_100,
            R.drawable.bg_clickable_item_accent,
            R.color.white_100
        )

        spinnerPrefixes.setSelection(DEFAULT_PREFIX_CODE_POSITION)
    }

    private fun signUp() {
        // The first failing check wins, so each press reports one problem. The order is email
        // empty, email format, name, surname, city, phone, password length, and then password
        // match.
        when {
            edtEmail.text.trim().isEmpty() -> {
                inputEmail.isErrorEnabled = true
                inputEmail.error = getString(R.string.error_mandatory_field)
            }
            !isValidEmail(edtEmail.text.trim().toString()) -> {
                inputEmail.isErrorEnabled = true
                inputEmail.error = getString(R.string.error_invalid_email)
            }
            edtName.text.trim().isEmpty() -> {
                inputName.isErrorEnabled = true
                inputName.error = getString(R.string.error_mandatory_field)
            }
            edtSurname.text.trim().isEmpty() -> {
                inputSurname.isErrorEnabled = true
                inputSurname.error = getString(R.string.error_mandatory_field)
            }
            edtCity.text.trim().isEmpty() -> {
                inputCity.isErrorEnabled = true
                inputCity.error = getString(R.string.error_mandatory_field)
            }
            edtPhone.text.trim().isEmpty() -> {
                inputPhone.isErrorEnabled = true
                inputPhone.error = getString(R.string.error_mandatory_field)
            }
            // A bad length marks both password fields with the same message, which is formatted
            // with the limits 8 and 50.
            !isPasswordValidLength() -> {
                val passLengthError = getString(
                    R.string.error_password_invalid_length,
                    MIN_PASSWORD_LENGTH,
                    MAX_PASSWORD_LENGTH
                )
                inputPass.isErrorEnabled = true
                inputPass.error = passLengthError
                inputRepeatPass.isErrorEnabled = true
                inputRepeatPass.error = passLengthError
            }
            !areEqualsPasswords() -> {
                inputRepeatPass.isErrorEnabled = true
                inputRepeatPass.error = getString(R.string.error_passwords_must_match)
            }
            else -> {
                val email = edtEmail.text.trim().toString()
                val password = edtPass.text.trim().toString()
                val name = edtName.text.trim().toString()
                val surname = edtSurname.text.trim().toString()
                val city = edtCity.text.trim().toString()
                // The ISO code is looked up by the country spinner's position, which relies on the
                // two arrays having the same order.
                val countryCode = isoCountries[spinnerCountries.selectedItemPosition]
                val phone = edtPhone.text.trim().toString()
                var prefix = getPrefix(spinnerPrefixes.selectedItem.toString())
                val privacyPolicyAccepted = checkPrivacyPolicy.isChecked
                // Drop only a leading '+' from the dialing prefix
                if (prefix.startsWith("+")) {
                    // For example, "+34" becomes "34"; a prefix without '+' is sent unchanged.
                    prefix = prefix.substring(1)
                }
                // The privacy box is checked only after every field is valid, and a missing tick
                // gives a toast instead of a field error.
                if (privacyPolicyAccepted) {
                    viewModel<CoreSignUpViewModel> {
                        // The result comes back asynchronously through the observer set up in
                        // initSignUpViewModel. Note that countryCode is passed before city.
                        it.signUp(
                            email,
                            password,
                            name,
                            surname,
                            countryCode,
                            city,
                            prefix,
                            phone
                        )
                    }
                } else {
                    Toast.makeText(
                        requireActivity(),
                        R.string.my_profile_should_accept_privacy_policy,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * Measures the untrimmed text, so surrounding spaces count toward the length.
     */
    private fun isPasswordValidLength() =
        edtPass.text.toString().length in MIN_PASSWORD_LENGTH..MAX_PASSWORD_LENGTH

    /**
     * An exact, case-sensitive comparison of the untrimmed texts of both password fields.
     */
    private fun areEqualsPasswords() =
        edtPass.text.toString() == edtRepeatPass.text.toString()

    /**
     * Because the pattern is anchored with ^ and $, find() succeeds only when the whole string
     * matches.
     */
    private fun isValidEmail(email: String) = VALID_EMAIL_ADDRESS_REGEX.matcher(email).find()
}
