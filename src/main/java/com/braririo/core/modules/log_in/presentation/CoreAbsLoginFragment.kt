/*
 * Runs a login screen with two panes, email/password sign-in and a password-reset request, plus
 * Facebook and Google sign-in buttons. The auth calls, the background image and the navigation are
 * left to subclasses through abstract members. setupLayout wires the observers, click listeners
 * and pane visibility. Subclasses feed auth results into handleCallAuthViewModelObserver, while
 * this class observes the reset-password view model and turns its results into dialogs. The
 * resettingPass flag decides which pane shows, and Google sign-in builds a GoogleApiClient on the
 * first tap, which onStart connects and onPause disconnects.
 */
package com.braririo.core.modules.log_in.presentation

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.braririo.core.R
import com.braririo.core.app.commons.extensions.buildErrorMessage
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.app.domain.models.Status
import com.braririo.core.app.presentation.BaseFragment
import com.braririo.core.app.presentation.dialogs.UnknownErrorDialog
import com.braririo.core.modules.reset_password.domain.CoreResetPasswordViewModel
import com.braririo.core.modules.user.data.models.CoreUserModel
import com.braririo.kosmo.KosmoViewModel
import com.braririo.kosmo.gone
import com.braririo.kosmo.hideKeyboard
import com.braririo.kosmo.of
import com.braririo.kosmo.onKeyboardPressEnter
import com.braririo.kosmo.resetTextInputLayout
import com.braririo.kosmo.show
import com.braririo.kosmo.then
import com.braririo.kosmo.validTextInputEditText as kosmoValidTextInputEditText
import com.braririo.kosmo.visibilityBy
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

abstract class CoreAbsLoginFragment : BaseFragment() {

    companion object {
        const val KEY_USER = "KEY_USER"
    }

    /**
     * Called first among the observers in setupLayout; the protected
     * handleCallAuthViewModelObserver is there to turn the subclass's auth resources into loading
     * state and navigation.
     */
    abstract fun initAuthViewModelObserver()

    abstract fun logInFacebook()
    abstract fun mayRefresh()
    abstract fun callLogIn(email: String, password: String)
    abstract fun finishActivity(userResource: CoreUserModel)
    abstract fun goSignUp()
    abstract fun setBackground(img: ImageView)
    abstract val nestedScroll: NestedScrollView
    /**
     * Handed to setBackground at the start of setupLayout, so the inflated layout must contain a
     * view with this id.
     */
    private val imgBackground: ImageView by lazy { of(R.id.imgBackground, this) }
    abstract val rootContainer: ViewGroup
    abstract val inputEmail: TextInputLayout
    abstract val edtEmail: TextInputEditText
    abstract val inputPassword: TextInputLayout
    abstract val edtPassword: TextInputEditText
    abstract val inputEmailForgot: TextInputLayout
    abstract val edtEmailForgot: TextInputEditText
    abstract val btnSignIn: MaterialButton
    abstract val btnSendForgotPassword: MaterialButton
    abstract val tvForgotPassword: TextView
    abstract val tvRegisterWithEmail: TextView

    /**
     * LazyThreadSafetyMode.NONE skips locking, so first access must come from one thread;
     * ViewModelProvider(this) scopes the view model to this fragment, and a KosmoViewModel also
     * receives a provider returning this fragment.
     */
    private val coreResetPasswordViewModel: CoreResetPasswordViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val viewModel = ViewModelProvider(this).get(CoreResetPasswordViewModel::class.java)
        if (viewModel is KosmoViewModel) {
            viewModel.setFragment { this@CoreAbsLoginFragment }
        }
        viewModel
    }

    abstract val containerLogIn: LinearLayout
    abstract val containerResetPassword: LinearLayout
    abstract val imgBack: ImageView

    abstract val containerFacebook: ImageButton
    abstract val containerGoogle: ImageButton

    /**
     * Observers are registered before any listener can fire, and verifyVisibleContent runs with
     * resettingPass still false, so the login pane shows first; the back arrow is visible only
     * when hosted by CoreAbsLogInActivity.
     */
    override fun setupLayout(view: View, layoutInflater: LayoutInflater, permissionsReady: Boolean) {
        setBackground(imgBackground)
        initAuthViewModelObserver()
        initResetPasswordObserver()
        initLogInWithFacebook()
        initLogInWithGoogle()
        initOnClicks()
        verifyVisibleContent()
        initSignUpWithEmail()
        imgBack.visibilityBy { baseActivity is CoreAbsLogInActivity }
    }

    private fun initSignUpWithEmail() {
        tvRegisterWithEmail.apply {
            // Assigning replaces every existing paint flag with underline alone.
            paintFlags = Paint.UNDERLINE_TEXT_FLAG
            setOnClickListener {
                goSignUp()
            }
        }
    }

    /**
     * SUCCESS with a user finishes the login activity when it is the host, otherwise asks the
     * subclass to refresh; SUCCESS with null data only clears loading. ERROR_DB refreshes with no
     * dialog, and any other non-loading status shows its message, if present, before refreshing.
     */
    protected fun handleCallAuthViewModelObserver(userResource: CoreResource<CoreUserModel>) {
        userResource.run {
            when (status) {

                Status.SUCCESS -> {
                    setLoading(false)
                    if (data != null) {
                        if (baseActivity is CoreAbsLogInActivity) {
                            finishActivity(data)
                        } else {
                            mayRefresh()
                        }
                    }
                }
                Status.ERROR_DB -> {
                    setLoading(false)
                    mayRefresh()
                }
                Status.LOADING -> setLoading(true)
                else -> {
                    setLoading(false)
                    message?.run {
                        showCustomDialog(this, null)
                    }
                    mayRefresh()
                }
            }
        }
    }

    private fun initResetPasswordObserver() {
        coreResetPasswordViewModel.result.observe(this, { resource ->
            when (resource.status) {

                Status.LOADING -> setLoading(true)

                Status.SUCCESS -> {
                    setLoading(false)
                    // A SUCCESS can still carry server errors; only the first is shown, built with
                    // currentEmail, the address that was submitted.
                    if (resource.data != null && resource.data.hasErrors()) {
                        showCustomDialog(resource.data.errors.first().buildErrorMessage(currentEmail), null)
                    } else {
                        showSuccessResetPasswordDialog()
                    }
                }

                else -> {
                    // Any other status clears loading and falls back to the generic error dialog.
                    setLoading(false)
                    showUnknownError()
                }
            }
        })
    }

    private fun showSuccessResetPasswordDialog() {
        showCustomDialog(getString(R.string.my_profile_reset_password_request_sent), object : DialogCallback {
            // On dismissal the reset address is copied into the login email field, all three
            // inputs are cleared and the login pane returns, so the user can sign in with the same
            // address.
            override fun click() {
                edtEmailForgot.text!!.toString().run {
                    resetTextInputLayout(inputEmail, true)
                    resetTextInputLayout(inputEmailForgot, true)
                    resetTextInputLayout(inputPassword, true)
                    edtEmail.setText(this)
                    resetsPassword(false)
                }
            }
        })
    }

    private fun initOnClicks() {
        btnSignIn.setOnClickListener {
            onClickSignIn()
        }

        btnSendForgotPassword.setOnClickListener {
            onClickForgotPassword()
        }

        imgBack.setOnClickListener {
            onBackView()
        }

        tvForgotPassword.setOnClickListener {
            resetsPassword(true)
        }

        // Enter on the password field submits exactly like the sign-in button.
        edtPassword.onKeyboardPressEnter {
            onClickSignIn()
        }
    }

    override fun onBackPressed() {
        onBackView()
    }

    /**
     * While the reset pane shows, back only returns to the login pane; otherwise BaseFragment's
     * back handling runs.
     */
    private fun onBackView() {
        if (resettingPass) {
            resettingPass = !resettingPass
            verifyVisibleContent()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Validates both fields before checking either result, so each blank field shows its own error
     * at once. Only when both are filled are the trimmed values sent, with loading on before
     * callLogIn; the password is trimmed too, so "  pw  " reaches callLogIn as "pw".
     */
    private fun onClickSignIn() {
        rootContainer.hideKeyboard()
        resetTextInputLayout(inputEmail)
        resetTextInputLayout(inputEmailForgot)
        resetTextInputLayout(inputPassword)
        val verifyEmail = edtEmail.validTextInputEditText(inputEmail, getString(R.string.error_mandatory_field))
        val verifyPassword = edtPassword.validTextInputEditText(inputPassword, getString(R.string.error_mandatory_field))
        if (verifyEmail && verifyPassword) {
            val email = edtEmail.text!!.toString().trim()
            val password = edtPassword.text!!.toString().trim()
            setLoading(true)
            callLogIn(email, password)
        }
    }

    private fun TextInputEditText.validTextInputEditText(textInputLayout: TextInputLayout, errorMessage: String): Boolean {
        // Blank means empty after trimming, so a field holding only spaces fails.
        val isValidTextInput = this.text!!.toString().trim().isNotEmpty()
        if (!isValidTextInput) {
            textInputLayout.isErrorEnabled = true
            textInputLayout.error = errorMessage
        } else {
            resetTextInputLayout(textInputLayout)
        }
        return isValidTextInput
    }

    /**
     * Address of the last reset request, read back when the server reports an error for it;
     * cleared when validation fails.
     */
    private var currentEmail = ""
    private fun onClickForgotPassword() {
        rootContainer.hideKeyboard()
        resetTextInputLayout(inputEmail)
        resetTextInputLayout(inputEmailForgot)
        resetTextInputLayout(inputPassword)
        val validEmail = edtEmailForgot.kosmoValidTextInputEditText(inputEmailForgot, getString(R.string.error_mandatory_field))
        if (validEmail) {
            currentEmail = edtEmailForgot.editableText.toString().trim()
            // The reset view model's result comes back through initResetPasswordObserver.
            coreResetPasswordViewModel.setParams(currentEmail)
        } else {
            currentEmail = ""
        }
    }

    /**
     * True while the reset-password pane is visible; read by verifyVisibleContent and onBackView.
     */
    private var resettingPass = false

    private fun initLogInWithFacebook() {
        containerFacebook.setOnClickListener {
            logInFacebook()
        }
    }

    private fun initLogInWithGoogle() {
        // The Google button is shown and wired only when Play services report SUCCESS for this
        // context.
        if (isGmsAvailable()) {
            show(containerGoogle)
            containerGoogle.setOnClickListener {
                logInGoogle()
            }
        } else {
            gone(containerGoogle)
        }
    }

    abstract val configServer: String

    /**
     * Casts the host, so it may only be called while hosted by CoreAbsLogInActivity; any other
     * host makes the cast throw.
     */
    protected fun isFromSocialAuth(requestCode: Int): Boolean {
        return (baseActivity as CoreAbsLogInActivity).isFromSocialAuth(requestCode)
    }

    private fun isGmsAvailable(): Boolean {
        val gms = GoogleApiAvailability.getInstance()
        return gms.isGooglePlayServicesAvailable(requireContext()) == ConnectionResult.SUCCESS
    }

    /**
     * Null until the first Google tap; once built it is reused and only reconnected or
     * disconnected.
     */
    private var googleApiClient: GoogleApiClient? = null
    /**
     * Set while a tap waits for the client to connect, so onConnected knows to launch sign-in.
     */
    private var showGoogleSignIn = false
    /**
     * Gives 1859 under CoreAbsLogInActivity; otherwise then yields null and the Elvis supplies
     * 21859.
     */
    private val requestCode: Int get() = (baseActivity is CoreAbsLogInActivity).then(1859) ?: 21859

    /**
     * Runs when a custom dialog is dismissed.
     */
    interface DialogCallback {
        fun click()
    }

    // region private methods
    private fun showCustomDialog(message: String, callback: DialogCallback?) {
        val dialog = UnknownErrorDialog(baseActivity)
        dialog.setErrorMessage(message)
        // A null callback means dismissal does nothing extra.
        dialog.setDismissListener { callback?.click() }
        dialog.show()
    }

    private fun resetsPassword(value: Boolean) {
        resettingPass = value
        edtEmailForgot.setText(inputEmail.editText?.text.toString().trim())
        edtEmailForgot.requestFocus()
        edtEmailForgot.setSelection(edtEmailForgot.text?.length ?: 0)
        verifyVisibleContent()
    }

    private fun verifyVisibleContent() {
        containerResetPassword.visibilityBy { resettingPass }
        containerLogIn.visibilityBy { !resettingPass }
    }
    // endregion private methods

    override fun onStart() {
        super.onStart()
        connectGoogleApiClient()
    }

    override fun onPause() {
        super.onPause()
        disconnectGoogleApiClient()
    }

    /**
     * The first tap only builds the client and leaves showGoogleSignIn set, so onConnected
     * launches sign-in once connected. Later taps clear the flag directly: a disconnected client
     * goes straight to the sign-in intent, and a connected one signs out first.
     */
    private fun logInGoogle() {
        showGoogleSignIn = true
        if (googleApiClient == null) {
            initGoogleSignIn()
        } else {
            if (!googleApiClient!!.isConnected) {
                navigateSignIn()
                showGoogleSignIn = false
            } else {
                sigInGoogleApiConnected()
                showGoogleSignIn = false
            }
        }
    }

    private fun navigateSignIn() {
        // With a CoreAbsLogInActivity host the fragment starts the intent and receives the result
        // itself; any other host receives it in its own onActivityResult.
        val signInIntent = Auth.GoogleSignInApi.getSignInIntent(googleApiClient!!)
        if (baseActivity is CoreAbsLogInActivity) {
            startActivityForResult(signInIntent, requestCode)
        } else {
            baseActivity.startActivityForResult(signInIntent, requestCode)
        }
    }

    private fun initGoogleSignIn() {
        // Requests an ID token for the configServer client ID plus the email; the client is
        // auto-managed by the host activity, and onConnected starts sign-in only when a tap is
        // pending.
        if (googleApiClient == null) {
            val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(configServer)
                .requestEmail()
                .build()
            googleApiClient = GoogleApiClient.Builder(baseActivity)
                .addConnectionCallbacks(object : GoogleApiClient.ConnectionCallbacks {
                    override fun onConnected(bundle: Bundle?) {
                        if (showGoogleSignIn) {
                            sigInGoogleApiConnected()
                            showGoogleSignIn = false
                        }
                    }

                    override fun onConnectionSuspended(i: Int) {}
                })
                .enableAutoManage(baseActivity as FragmentActivity) {
                }
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build()
        }
    }

    private fun sigInGoogleApiConnected() {
        // Signing out clears the cached Google account, so the account chooser is offered again;
        // navigation waits for the sign-out callback.
        Auth.GoogleSignInApi.signOut(googleApiClient!!).setResultCallback {
            navigateSignIn()
        }
    }

    private fun connectGoogleApiClient() {
        // Does nothing until the first Google tap has built the client.
        if (googleApiClient != null) {
            googleApiClient!!.connect()
        }
    }

    private fun disconnectGoogleApiClient() {
        // Stops auto-management on the host before disconnecting; the client object is kept, so
        // onStart connects it again.
        if (googleApiClient != null) {
            googleApiClient!!.stopAutoManage(baseActivity as FragmentActivity)
            googleApiClient!!.disconnect()
        }
    }
}
