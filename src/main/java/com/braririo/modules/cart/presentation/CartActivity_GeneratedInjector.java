/*
 * Interface through which the Hilt component injects fields into a CartActivity.
 */
package com.braririo.modules.cart.presentation;

public interface CartActivity_GeneratedInjector {
  void injectCartActivity(CartActivity cartActivity);
}
