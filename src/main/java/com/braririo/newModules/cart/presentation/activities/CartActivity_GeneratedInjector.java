package com.braririo.newModules.cart.presentation.activities;

/**
 * Declares the entry point a component uses to fill CartActivity's injected members.
 */
public interface CartActivity_GeneratedInjector {
  void injectCartActivity(CartActivity cartActivity);
}
