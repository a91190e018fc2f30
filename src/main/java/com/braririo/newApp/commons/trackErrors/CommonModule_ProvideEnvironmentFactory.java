/*
 * Supplies the environment string from the singleton CommonModule through one shared factory
 * instance, which every create call returns.
 */
package com.braririo.newApp.commons.trackErrors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonModule_ProvideEnvironmentFactory implements Factory<String> {
  @Override
  public String get() {
    return provideEnvironment();
  }

  public static CommonModule_ProvideEnvironmentFactory create() {
    // The holder class is loaded on first use, so the single factory is built lazily and only
    // once.
    return InstanceHolder.INSTANCE;
  }

  public static String provideEnvironment() {
    // A null environment from the module raises an exception instead of being returned.
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.provideEnvironment());
  }

  private static final class InstanceHolder {
    private static final CommonModule_ProvideEnvironmentFactory INSTANCE = new CommonModule_ProvideEnvironmentFactory();
  }
}
