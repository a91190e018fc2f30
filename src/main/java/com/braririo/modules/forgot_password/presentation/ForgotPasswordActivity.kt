/*
 * Hosts the forgot-password screen. setup creates a new ForgotPasswordFragment and places it in
 * the layout's container, and getCallingIntent gives other screens the intent that opens this
 * activity.
 */
package com.braririo.modules.forgot_password.presentation

import android.content.Context
import android.content.Intent

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

import com.braririo.R

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ForgotPasswordActivity: Hilt_ForgotPasswordActivity() {

  // region VARIABLES

  private var forgotPasswordFragment: ForgotPasswordFragment? = null

  // endregion

  @LayoutRes
  override fun getActivityLayout(): Int {
    return R.layout.activity_forgot_password
  }

  /**
   * The fragment has to be created first, because setFragment reads it from the field.
   */
  override fun setup() {
    initForgotPasswordFragment()
    setupForgotPasswordFragment()
  }

  private fun initForgotPasswordFragment() {
    forgotPasswordFragment = ForgotPasswordFragment.newInstance()
  }

  private fun setupForgotPasswordFragment() {
    setFragment(R.id.containerFragmentForgotPassword, forgotPasswordFragment as Fragment)
  }

  companion object {

    fun getCallingIntent(context: Context?): Intent {
      return Intent(context, ForgotPasswordActivity::class.java)
    }

  }
}
