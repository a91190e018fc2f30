/*
 * Supplies the locale string from the singleton CommonModule through one shared factory instance,
 * which every create call returns.
 */
package com.braririo.newApp.commons.trackErrors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonModule_ProvideLocaleFactory implements Factory<String> {
  @Override
  public String get() {
    // Each call asks the module again; the factory stores no locale value itself.
    return provideLocale();
  }

  public static CommonModule_ProvideLocaleFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideLocale() {
    // A null locale from the module raises an exception instead of being returned.
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.provideLocale());
  }

  private static final class InstanceHolder {
    private static final CommonModule_ProvideLocaleFactory INSTANCE = new CommonModule_ProvideLocaleFactory();
  }
}
