/*
 * Supplies UrlUtils from UrlModule, whose method takes no inputs, so one shared factory instance
 * serves every caller of create().
 */
package com.braririo.newApp.data.urls.di;

import com.braririo.app.commons.url_utils.UrlUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UrlModule_ProvideUrlUtilsFactory implements Factory<UrlUtils> {
  @Override
  public UrlUtils get() {
    return provideUrlUtils();
  }

  public static UrlModule_ProvideUrlUtilsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UrlUtils provideUrlUtils() {
    return Preconditions.checkNotNullFromProvides(UrlModule.INSTANCE.provideUrlUtils());
  }

  /**
   * This holder defers building the shared factory until create() is first called, relying on JVM
   * class initialization to run that step once.
   */
  private static final class InstanceHolder {
    private static final UrlModule_ProvideUrlUtilsFactory INSTANCE = new UrlModule_ProvideUrlUtilsFactory();
  }
}
