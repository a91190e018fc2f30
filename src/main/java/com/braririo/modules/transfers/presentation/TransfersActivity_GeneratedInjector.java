/*
 * Hilt_TransfersActivity.inject casts its component to this type and calls injectTransfersActivity
 * once.
 */
package com.braririo.modules.transfers.presentation;

/**
 * Injection entry point. The component implements this to fill the activity's fields.
 */
public interface TransfersActivity_GeneratedInjector {
  void injectTransfersActivity(TransfersActivity transfersActivity);
}
