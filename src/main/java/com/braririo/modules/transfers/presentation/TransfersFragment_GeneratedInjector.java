/*
 * Called by Hilt_TransfersFragment.inject, through a cast of the fragment's component, on the
 * first attach.
 */
package com.braririo.modules.transfers.presentation;

/**
 * Injection entry point. The component implements this to fill the fragment's fields.
 */
public interface TransfersFragment_GeneratedInjector {
  void injectTransfersFragment(TransfersFragment transfersFragment);
}
