/*
 * Declares the single call through which Hilt_HomeActivity's component fills HomeActivity's
 * members.
 */
package com.braririo.modules.main.presentation.activities;

/**
 * Entry point through which HomeActivity receives its dependencies.
 */
public interface HomeActivity_GeneratedInjector {
  void injectHomeActivity(HomeActivity homeActivity);
}
