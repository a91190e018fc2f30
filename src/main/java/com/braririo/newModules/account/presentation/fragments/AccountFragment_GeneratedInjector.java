/*
 * Hilt_AccountFragment.inject calls this through its component to fill AccountFragment's fields.
 */
package com.braririo.newModules.account.presentation.fragments;

public interface AccountFragment_GeneratedInjector {
  void injectAccountFragment(AccountFragment accountFragment);
}
