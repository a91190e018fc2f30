/*
 * Assembles a Retrofit instance from three injected inputs (a Gson, an OkHttpClient and an
 * endpoint String) by passing them to ApiDataInjectionModule.provideApiAppRetrofit. The providers
 * stay unresolved until get() runs, so creating the factory builds no dependency. A null Retrofit
 * from the module is rejected with an exception.
 */
package com.braririo.newApp.data.api.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiDataInjectionModule_ProvideApiAppRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * The type is only String, so the provider passed to create decides which endpoint this Retrofit
   * receives.
   */
  private final Provider<String> endPointProvider;

  public ApiDataInjectionModule_ProvideApiAppRetrofitFactory(Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> endPointProvider) {
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.endPointProvider = endPointProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so Gson is fetched first, then the client, then the
    // endpoint; an exception in one stops the later calls.
    return provideApiAppRetrofit(gsonProvider.get(), okHttpClientProvider.get(), endPointProvider.get());
  }

  public static ApiDataInjectionModule_ProvideApiAppRetrofitFactory create(
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> endPointProvider) {
    return new ApiDataInjectionModule_ProvideApiAppRetrofitFactory(gsonProvider, okHttpClientProvider, endPointProvider);
  }

  public static Retrofit provideApiAppRetrofit(Gson gson, OkHttpClient okHttpClient,
      String endPoint) {
    return Preconditions.checkNotNullFromProvides(ApiDataInjectionModule.INSTANCE.provideApiAppRetrofit(gson, okHttpClient, endPoint));
  }
}
