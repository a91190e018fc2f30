/*
 * Declares the one method a component uses to fill a GiftWebViewActivity's injected members.
 */
package com.braririo.newModules.gift;

public interface GiftWebViewActivity_GeneratedInjector {
  void injectGiftWebViewActivity(GiftWebViewActivity giftWebViewActivity);
}
