/*
 * Screen for editing the user's profile. It binds the layout's input fields to the abstract view
 * properties of CoreAbsEditProfileActivity and connects the screen to an AuthViewModel. User
 * values emitted by the view model go to handleUserModel. Saving starts from a click on imgSave,
 * whose visibility showSaveImgProfile and hideSaveImgProfile toggle. Log-out signs out through the
 * view model, hides the keyboard and finishes the activity with RESULT_OK and KEY_LOG_OUT set to
 * true.
 */
package com.braririo.modules.edit_profile.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.braririo.R
import com.braririo.core.modules.edit_profile.presentation.CoreAbsEditProfileActivity
import com.braririo.kosmo.KosmoViewModel
import com.braririo.kosmo.gone
import com.braririo.kosmo.hideKeyboard
import com.braririo.kosmo.of
import com.braririo.kosmo.visible
import com.braririo.modules.user.domain.AuthViewModel
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class EditProfileActivity : CoreAbsEditProfileActivity() {

    companion object {

        /**
         * Extra key of the result intent; logOut sets it to true before finishing.
         */
        const val KEY_LOG_OUT = "KEY_LOG_OUT"

        /**
         * The focus flag goes under the literal key "KEY_FOCUS_ON", which has no constant, so any
         * reader must repeat the same string.
         */
        fun getCallingIntent(context: Context, focusOn: Boolean): Intent {
            val intent = Intent(context, EditProfileActivity::class.java)
            intent.putExtra("KEY_FOCUS_ON", focusOn)
            return intent
        }
    }

    /**
     * The lazy is built without a lock, so it is meant to be first read on the main thread.
     * ViewModelProvider hands back the same instance for this activity across configuration
     * changes.
     */
    private val authViewModel: AuthViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this).get(AuthViewModel::class.java).apply {
            // Kosmo view models get a provider for their hosting activity
            (this@apply as? KosmoViewModel)?.setActivity { this@EditProfileActivity }
        }
    }

    override val activityLayout: Int = R.layout.activity_edit_profile

    /**
     * Each view is resolved on first access and then cached, so the lookup runs once per activity
     * instance.
     */
    override val imgBack by lazy { R.id.imgBack.of<ImageView>(this) }
    override val inputName by lazy { R.id.inputName.of<TextInputLayout>(this) }
    override val edtName by lazy { R.id.edtName.of<TextInputEditText>(this) }
    override val inputSurname by lazy { R.id.inputSurname.of<TextInputLayout>(this) }
    override val edtSurname by lazy { R.id.edtSurname.of<TextInputEditText>(this) }
    override val inputEmail by lazy { R.id.inputEmail.of<TextInputLayout>(this) }
    override val edtEmail by lazy { R.id.edtEmail.of<TextInputEditText>(this) }
    override val inputBirthDate by lazy { R.id.inputBirth.of<TextInputLayout>(this) }
    override val edtBirthDate by lazy { R.id.edtBirth.of<TextInputEditText>(this) }
    override val inputInstagram by lazy { R.id.inputInstagram.of<TextInputLayout>(this) }
    override val edtInstagram by lazy { R.id.edtInstagram.of<TextInputEditText>(this) }
    override val inputCurrentPassword by lazy { R.id.inputCurrentPassword.of<TextInputLayout>(this) }
    override val edtCurrentPassword by lazy { R.id.edtCurrentPassword.of<TextInputEditText>(this) }
    override val inputPhone by lazy { R.id.inputPhone.of<TextInputLayout>(this) }
    override val edtPhone by lazy { R.id.edtPhone.of<TextInputEditText>(this) }
    override val inputNewPassword by lazy { R.id.inputNewPassword.of<TextInputLayout>(this) }
    override val edtNewPassword by lazy { R.id.edtNewPassword.of<TextInputEditText>(this) }
    override val inputRepeatNewPassword by lazy { R.id.inputRepeatNewPassword.of<TextInputLayout>(this) }
    override val edtRepeatNewPassword by lazy { R.id.edtRepeatNewPassword.of<TextInputEditText>(this) }

    private val containerLogout by lazy { R.id.containerLogOut.of<LinearLayout>(this) }

    private val imgSave by lazy { R.id.imgSave.of<ImageView>(this) }

    override fun setup() {
        // Base setup runs before the log-out listener is attached.
        super.setup()

        // The view model logs out first, the keyboard is hidden while the activity is still alive,
        // and only then does logOut finish it.
        containerLogout.setOnClickListener {
            authViewModel.logOut()
            hideKeyboard(this)
            logOut()
        }
    }

    override fun initAuthObserve() {
        // The observer is bound to this activity's lifecycle, and each emitted user goes to
        // handleUserModel.
        authViewModel.user.observe(this, Observer {
            handleUserModel(it)
        })
    }

    /**
     * Left empty, so a successful save triggers no extra action on this screen.
     */
    override fun dataSavedSuccessfully() {}

    override fun callAuthViewModel() {
        // If the view model has not been read yet, this call creates it.
        handleCallAuthViewModel(authViewModel)
    }

    private fun logOut() {
        // The result is set before finish so the launching activity receives KEY_LOG_OUT.
        val intent = Intent().apply { putExtra(KEY_LOG_OUT, true) }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun showSaveImgProfile() {
        imgSave.visible()
    }

    override fun hideSaveImgProfile() {
        imgSave.gone()
    }

    /**
     * This only attaches the listener; onEditProfile runs later, when imgSave is tapped.
     */
    override fun onClickSave() {
        imgSave.setOnClickListener {
            onEditProfile()
        }
    }

    /**
     * Left empty, so no check happens here and visibility depends only on the show and hide calls.
     */
    override fun checkShowSaveProfile() {}
}
