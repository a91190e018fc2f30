/*
 * Supplies a Logger from ApiDataInjectionModule.provideLogger through one shared factory instance
 * that takes no inputs. It fails with an exception if the module returns null.
 */
package com.braririo.newApp.data.api.di;

import com.braririo.core.app.commons.logger.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiDataInjectionModule_ProvideLoggerFactory implements Factory<Logger> {
  @Override
  public Logger get() {
    return provideLogger();
  }

  public static ApiDataInjectionModule_ProvideLoggerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Logger provideLogger() {
    return Preconditions.checkNotNullFromProvides(ApiDataInjectionModule.INSTANCE.provideLogger());
  }

  /**
   * The holder class, and so INSTANCE, is initialized on the first create() call, and the JVM does
   * that only once even across threads.
   */
  private static final class InstanceHolder {
    private static final ApiDataInjectionModule_ProvideLoggerFactory INSTANCE = new ApiDataInjectionModule_ProvideLoggerFactory();
  }
}
