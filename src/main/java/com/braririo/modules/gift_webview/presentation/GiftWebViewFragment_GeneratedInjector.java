/*
 * The component implements this to set GiftWebViewFragment's injected fields.
 */
package com.braririo.modules.gift_webview.presentation;

public interface GiftWebViewFragment_GeneratedInjector {
  void injectGiftWebViewFragment(GiftWebViewFragment giftWebViewFragment);
}
