/*
 * Supplies the mobile services string from the singleton CommonModule through one shared factory
 * instance, which every create call returns.
 */
package com.braririo.newApp.commons.trackErrors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonModule_ProvideMobileServicesFactory implements Factory<String> {
  @Override
  public String get() {
    // The module is asked again on every call, so a changed value would show up on the next get.
    return provideMobileServices();
  }

  public static CommonModule_ProvideMobileServicesFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideMobileServices() {
    // A null value from the module is rejected with an exception before it reaches callers.
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.provideMobileServices());
  }

  private static final class InstanceHolder {
    private static final CommonModule_ProvideMobileServicesFactory INSTANCE = new CommonModule_ProvideMobileServicesFactory();
  }
}
