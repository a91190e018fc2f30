/*
 * Supplies the concrete views, layout and actions that the CoreAbsLoginFragment base needs for its
 * login screen. Email and password login and Facebook login go through a fragment-scoped
 * AuthViewModel. Facebook's activity results are passed back to that view model. Each value the
 * view model's user LiveData emits goes to the base handler. On success, the user is returned to
 * LogInActivity's caller with RESULT_OK.
 */
package com.braririo.modules.log_in.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.braririo.R
import com.braririo.app.commons.navigator
import com.braririo.core.app.commons.extensions.loadRandomBackground
import com.braririo.core.modules.log_in.presentation.CoreAbsLoginFragment
import com.braririo.core.modules.user.data.models.CoreUserModel
import com.braririo.core.modules.user.domain.CoreAuthViewModel
import com.braririo.kosmo.KosmoViewModel
import com.braririo.kosmo.of
import com.braririo.kosmo.string
import com.braririo.modules.user.domain.AuthViewModel
import com.facebook.login.LoginManager
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * The callback defaults to a no-op and is invoked only from mayRefresh.
 */
class LogInFragment(val notifyDataObservableChanged: () -> Unit = {}) : CoreAbsLoginFragment() {

    // Each view field is looked up on first access and then cached; LazyThreadSafetyMode.NONE
    // skips locking, so these must only be touched from one thread.
    override val rootContainer: CoordinatorLayout by lazy(LazyThreadSafetyMode.NONE) { R.id.rootView.of(this) }
    override val nestedScroll: NestedScrollView by lazy(LazyThreadSafetyMode.NONE) { R.id.nestedScroll.of(this) }
    override val containerLogIn: LinearLayout by lazy(LazyThreadSafetyMode.NONE) { R.id.containerLogIn.of(this) }
    override val containerResetPassword: LinearLayout by lazy(LazyThreadSafetyMode.NONE) { R.id.containerResetPassword.of(this) }
    override val inputEmail: TextInputLayout by lazy(LazyThreadSafetyMode.NONE) { R.id.inputEmail.of(this) }
    override val edtEmail: TextInputEditText by lazy(LazyThreadSafetyMode.NONE) { R.id.edtEmail.of(this) }
    override val inputEmailForgot: TextInputLayout by lazy(LazyThreadSafetyMode.NONE) { R.id.inputEmailForgot.of(this) }
    override val edtEmailForgot: TextInputEditText by lazy(LazyThreadSafetyMode.NONE) { R.id.edtEmailForgot.of(this) }
    override val inputPassword: TextInputLayout by lazy(LazyThreadSafetyMode.NONE) { R.id.inputPassword.of(this) }
    override val edtPassword: TextInputEditText by lazy(LazyThreadSafetyMode.NONE) { R.id.edtPassword.of(this) }
    override val btnSignIn: MaterialButton by lazy(LazyThreadSafetyMode.NONE) { R.id.btnSignIn.of(this) }
    override val btnSendForgotPassword: MaterialButton by lazy(LazyThreadSafetyMode.NONE) { R.id.btnSendForgotPassword.of(this) }
    override val tvRegisterWithEmail: TextView by lazy(LazyThreadSafetyMode.NONE) { R.id.btn_register_with_email.of(this) }
    override val tvForgotPassword: TextView by lazy(LazyThreadSafetyMode.NONE) { R.id.tvForgotPassword.of(this) }
    override val imgBack: ImageView by lazy(LazyThreadSafetyMode.NONE) { R.id.imgBack.of(this) }
    // Unlike the views, this string is read eagerly when the fragment object is constructed rather
    // than on first use.
    override val configServer: String = string(R.string.config_google_server_client_id)
    override val containerFacebook: ImageButton by lazy(LazyThreadSafetyMode.NONE) { R.id.containerFacebook.of(this) }
    override val containerGoogle: ImageButton by lazy(LazyThreadSafetyMode.NONE) { R.id.containerGoogle.of(this) }

    // View model scoped to this fragment; Kosmo view models also get a reference back to it
    private val authViewModel: AuthViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this).get(AuthViewModel::class.java).also {
            if (it is KosmoViewModel) {
                // The lambda hands back this fragment instance whenever the view model invokes it.
                it.setFragment { this }
            }
        }
    }

    /** Fragment methods */

    override fun onCreateFragment() {
        // The layout passed here is the one the base class works with for this screen.
        withViews(R.layout.fragment_log_in)
    }

    override fun setBackground(img: ImageView) {
        img.loadRandomBackground()
    }

    override fun goSignUp() {
        navigator.navigateSignUp(baseActivity)
    }

    override fun mayRefresh() {
        notifyDataObservableChanged()
    }

    /** Authentication observer */

    override fun initAuthViewModelObserver() {
        // With the fragment as lifecycle owner, emissions are delivered only while it is active,
        // and the observer is removed when it is destroyed.
        authViewModel.user.observe(
            this,
            Observer { resource -> handleCallAuthViewModelObserver(resource) }
        )
    }

    override fun finishActivity(userResource: CoreUserModel) {
        (baseActivity as LogInActivity).apply {
            // The user is attached under "KEY_USER", so the activity that launched LogInActivity
            // receives it in its result intent.
            setResult(
                Activity.RESULT_OK,
                Intent().putExtra("KEY_USER", userResource)
            )

            finish()
        }
    }

    override fun callLogIn(email: String, password: String) {
        authViewModel.login(email, password)
    }

    /** Social Sign on */

    override fun logInFacebook() {
        // Logging out first drops any existing Facebook session so the following login request
        // starts from a clean state.
        LoginManager.getInstance().logOut()
        LoginManager.getInstance()
            .logInWithReadPermissions(this, CoreAuthViewModel.FACEBOOK_PERMISSIONS)

        // Called right after the login request is issued, without waiting for Facebook's answer,
        // which arrives later through onActivityResult.
        authViewModel.socialAuthFacebook(string(R.string.city_name_translated_image))
    }

    /** ActivityResult */

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request codes that isFromSocialAuth accepts are forwarded, and for those the data
        // intent is asserted non-null, so a null intent throws here.
        if (isFromSocialAuth(requestCode)) {
            authViewModel.onActivityResult(requestCode, resultCode, data!!)
        }
    }

    companion object {

        /**
         * The return type is the base class, and the callback is passed straight to the
         * constructor.
         */
        fun newInstance(notifyDataObservableChanged: () -> Unit = {}): CoreAbsLoginFragment {
            return LogInFragment(notifyDataObservableChanged)
        }

        /**
         * This builds an Intent that targets the hosting activity class.
         */
        fun getCallingIntent(context: Context) = Intent(context, LogInActivity::class.java)
    }
}
