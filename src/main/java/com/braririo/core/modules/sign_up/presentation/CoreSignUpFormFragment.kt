package com.braririo.core.modules.sign_up.presentation

/**
 * The sign-up form as shown by [CoreAbsSignUpActivity].
 */
class CoreSignUpFormFragment : AbsSignUpFormFragment()
