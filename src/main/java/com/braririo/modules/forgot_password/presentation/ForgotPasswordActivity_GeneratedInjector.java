/*
 * Its one method receives the activity from Hilt_ForgotPasswordActivity.inject, which casts
 * generatedComponent() to this type.
 */
package com.braririo.modules.forgot_password.presentation;

/**
 * Injection entry point. The component implements this to fill the activity's fields.
 */
public interface ForgotPasswordActivity_GeneratedInjector {
  void injectForgotPasswordActivity(ForgotPasswordActivity forgotPasswordActivity);
}
