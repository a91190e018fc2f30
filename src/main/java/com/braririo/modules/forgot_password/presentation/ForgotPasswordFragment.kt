/*
 * Shows an email form, sends the trimmed address to RecoverPasswordViewModel, and reacts to the
 * user LiveData that it exposes. A tap on the recover button starts the request. The outcome
 * arrives through the observer registered in setupLayout. On success, a dialog appears that
 * finishes the activity when dismissed. Every error status becomes a localized message shown in an
 * error dialog. The close icon finishes the host activity directly.
 */
package com.braririo.modules.forgot_password.presentation

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders

import com.braririo.R
import com.braririo.app.presentation.FragmentUtils
import com.braririo.app.presentation.fragments.OldBaseFragment
import com.braririo.core.app.domain.models.Status
import com.braririo.core.app.presentation.dialogs.CoreSuccessDialog
import com.braririo.kosmo.of
import com.braririo.kosmo.onClick
import com.braririo.modules.error_dialog.presentation.CustomErrorDialogFragment
import com.braririo.modules.forgot_password.domain.RecoverPasswordViewModel

class ForgotPasswordFragment : OldBaseFragment() {

  // region VARIABLES

  private lateinit var edtEmail: EditText
  private lateinit var btnRecoverPassword: Button
  private var recoverPasswordViewModel: RecoverPasswordViewModel? = null

  // endregion

  // region LIFECYCLE

  override fun onCreateFragment() {
    withViews(R.layout.fragment_forgot_password)
  }

  override fun setupLayout(view: View, layoutInflater: LayoutInflater, permissionsReady: Boolean) {

    // Init views
    edtEmail = R.id.edtEmail.of(view)
    btnRecoverPassword = R.id.btnRecoverPassword.of(view)

    btnRecoverPassword.setOnClickListener {
      // The listener acts only when the clicked view is a Button, which is always true for the
      // recover button.
      if (it is Button) {
        recoverPassword()
      }
    }

    R.id.imgClose.onClick(view) {
      if (activity != null) {
        activity!!.finish()
      }
    }

    initRecoverPasswordViewModel()
  }

  private fun initRecoverPasswordViewModel() {
    // The view model is scoped to this fragment, so observing and requesting both use the same
    // instance.
    recoverPasswordViewModel = ViewModelProviders.of(this).get(RecoverPasswordViewModel::class.java)

    // The observer follows the fragment's lifecycle. Statuses other than success and the four
    // error kinds, such as loading, are ignored.
    recoverPasswordViewModel!!.user.observe(this, { resource ->

      when (resource.status) {

        Status.SUCCESS -> {
          showSuccessDialog()
        }
        Status.ERROR, Status.ERROR_UNKNOWN, Status.ERROR_NETWORK, Status.ERROR_DB -> {
          // Only three exact server messages get their own string. A null message is treated as
          // empty and, like any other text, falls through to the generic unknown-error message.
          when (resource.message ?: "") {
            "No tenemos a ningún usuario registrado con este email" -> {
              val error = getString(R.string.error_email_unknown)
              showErrorDialog(error)
              // Returning here skips the generic dialog below, so each error shows exactly one
              // dialog.
              return@observe
            }
            "¡Vaya! Hemos tenido un problema para enviarte el correo. Por favor, espera unos" +
                " minutos e inténtalo de nuevo" -> {
              val error = getString(R.string.error_email_not_working)
              showErrorDialog(error)
              return@observe
            }
            "Ya existe una solicitud de contraseña perdida en esta cuenta" -> {
              val error = getString(R.string.error_reset_password_request_already_sent)
              showErrorDialog(error)
              return@observe
            }
          }

          val error = getString(R.string.error_unknown)
          showErrorDialog(error)
        }
        else -> {
        }
      }

    })

  }

  // endregion

  // region INTERFACE METHODS

  private fun showSuccessDialog() {
    // The dialog's callback finishes the host activity if the fragment is still attached to one.
    val dialog = CoreSuccessDialog(context!!) {
      activity?.finish()
    }
    dialog.setBody(getString(R.string.my_profile_reset_password_request_sent))
    dialog.show()
  }

  private fun showErrorDialog(error: String) {
    // The error text is passed in already localized, either a specific string or the generic
    // unknown error.
    FragmentUtils.showDialogFragment(activity!!,
        CustomErrorDialogFragment.newInstance(error) as DialogFragment)
  }

  // endregion

  // region PRIVATE METHODS

  private fun recoverPassword() {
    val email = edtEmail.text.toString().trim()

    // An empty or whitespace-only entry sends no request and shows no feedback.
    if (email.isNotEmpty()) {
      recoverPasswordViewModel!!.recoverPassword(email)
    }
  }

  // endregion

  companion object {
    fun newInstance(): ForgotPasswordFragment {
      return ForgotPasswordFragment()
    }
  }

}
