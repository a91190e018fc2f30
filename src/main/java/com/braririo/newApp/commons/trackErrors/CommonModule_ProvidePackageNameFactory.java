/*
 * Supplies the package name string from the singleton CommonModule through one shared factory
 * instance, which every create call returns.
 */
package com.braririo.newApp.commons.trackErrors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonModule_ProvidePackageNameFactory implements Factory<String> {
  @Override
  public String get() {
    return providePackageName();
  }

  public static CommonModule_ProvidePackageNameFactory create() {
    // The holder class defers building the factory until the first create call, and later calls
    // reuse that object.
    return InstanceHolder.INSTANCE;
  }

  public static String providePackageName() {
    // A null package name from the module raises an exception instead of being returned.
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.providePackageName());
  }

  private static final class InstanceHolder {
    private static final CommonModule_ProvidePackageNameFactory INSTANCE = new CommonModule_ProvidePackageNameFactory();
  }
}
