/*
 * Produces a NewApiAuth by taking a Retrofit from its provider and handing it to
 * ApiDataInjectionModule.provideApiAuth. get() and the static provideApiAuth share one path, so
 * both reject a null module result with NullPointerException.
 */
package com.braririo.newApp.data.api.di;

import com.braririo.newApp.data.api.NewApiAuth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiDataInjectionModule_ProvideApiAuthFactory implements Factory<NewApiAuth> {
  /**
   * The type does not fix which Retrofit binding is used; that comes from the provider given to
   * create.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiDataInjectionModule_ProvideApiAuthFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NewApiAuth get() {
    return provideApiAuth(retrofitProvider.get());
  }

  public static ApiDataInjectionModule_ProvideApiAuthFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiDataInjectionModule_ProvideApiAuthFactory(retrofitProvider);
  }

  public static NewApiAuth provideApiAuth(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiDataInjectionModule.INSTANCE.provideApiAuth(retrofit));
  }
}
