/*
 * Supplies the module's debug flag as a boxed Boolean from one shared factory instance that needs
 * no inputs.
 */
package com.braririo.newApp.data.api.di;

import dagger.internal.Factory;

public final class ApiDataInjectionModule_ProvideIsDebugFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideIsDebug();
  }

  public static ApiDataInjectionModule_ProvideIsDebugFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideIsDebug() {
    // A primitive boolean cannot be null, so no null check is applied.
    return ApiDataInjectionModule.INSTANCE.provideIsDebug();
  }

  private static final class InstanceHolder {
    private static final ApiDataInjectionModule_ProvideIsDebugFactory INSTANCE = new ApiDataInjectionModule_ProvideIsDebugFactory();
  }
}
