/*
 * Builds a NewApiApp by taking a Retrofit from its provider and handing it to
 * ApiDataInjectionModule.provideApiApp. The static provideApiApp offers the same module call
 * directly, and it throws NullPointerException if the module returns null.
 */
package com.braririo.newApp.data.api.di;

import com.braririo.newApp.data.api.NewApiApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiDataInjectionModule_ProvideApiAppFactory implements Factory<NewApiApp> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiDataInjectionModule_ProvideApiAppFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NewApiApp get() {
    return provideApiApp(retrofitProvider.get());
  }

  public static ApiDataInjectionModule_ProvideApiAppFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiDataInjectionModule_ProvideApiAppFactory(retrofitProvider);
  }

  /**
   * checkNotNullFromProvides turns a null module result into an immediate exception rather than a
   * null dependency.
   */
  public static NewApiApp provideApiApp(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiDataInjectionModule.INSTANCE.provideApiApp(retrofit));
  }
}
