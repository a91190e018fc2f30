/*
 * Hands the activity-details loader to the deep link dispatcher, which looks up incoming links in
 * it.
 */
package com.braririo.app.presentation.deep_links;

import com.airbnb.deeplinkdispatch.BaseDeepLinkDelegate;

import java.util.Arrays;

/**
 * Dispatches an incoming link through the app's deep link loaders.
 */
public final class DeepLinkDelegate extends BaseDeepLinkDelegate {
  public DeepLinkDelegate(DeepLinkActivityDetailsModuleLoader deepLinkActivityDetailsModuleLoader) {
    // Links of a loader left out of this list are never matched.
    super(Arrays.asList(
      deepLinkActivityDetailsModuleLoader
    ));
  }
}
