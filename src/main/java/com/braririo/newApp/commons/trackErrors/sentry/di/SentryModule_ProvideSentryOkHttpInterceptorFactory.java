/*
 * Supplies a SentryOkHttpInterceptor from the singleton SentryModule. It takes no inputs, so one
 * shared factory instance serves every create call.
 */
package com.braririo.newApp.commons.trackErrors.sentry.di;

import com.braririo.newApp.commons.trackErrors.sentry.SentryOkHttpInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SentryModule_ProvideSentryOkHttpInterceptorFactory implements Factory<SentryOkHttpInterceptor> {
  @Override
  public SentryOkHttpInterceptor get() {
    // Each get call asks the module again instead of reusing a stored interceptor.
    return provideSentryOkHttpInterceptor();
  }

  public static SentryModule_ProvideSentryOkHttpInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SentryOkHttpInterceptor provideSentryOkHttpInterceptor() {
    // A null interceptor from the module raises an exception instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(SentryModule.INSTANCE.provideSentryOkHttpInterceptor());
  }

  private static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first used, which happens inside create.
     */
    private static final SentryModule_ProvideSentryOkHttpInterceptorFactory INSTANCE = new SentryModule_ProvideSentryOkHttpInterceptorFactory();
  }
}
