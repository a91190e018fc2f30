/*
 * Declares the one method a component uses to fill a CartFragment's injected members.
 */
package com.braririo.newModules.cart.presentation.fragments;

public interface CartFragment_GeneratedInjector {
  void injectCartFragment(CartFragment cartFragment);
}
