/*
 * Assembles a Retrofit instance through ApiDataInjectionModule.provideApiAuthRetrofit from a Gson,
 * an OkHttpClient and an endpoint String, each fetched from its own provider when get() runs. The
 * factory only stores providers, so building it triggers no work. A null module result raises an
 * exception instead of reaching the injection site.
 */
package com.braririo.newApp.data.api.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiDataInjectionModule_ProvideApiAuthRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * The type is only String, so the caller of create picks which endpoint binding feeds this
   * Retrofit.
   */
  private final Provider<String> endPointProvider;

  public ApiDataInjectionModule_ProvideApiAuthRetrofitFactory(Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> endPointProvider) {
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.endPointProvider = endPointProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments resolve left to right (Gson, then OkHttpClient, then endpoint). If one provider
    // throws, the later ones are never called.
    return provideApiAuthRetrofit(gsonProvider.get(), okHttpClientProvider.get(), endPointProvider.get());
  }

  public static ApiDataInjectionModule_ProvideApiAuthRetrofitFactory create(
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> endPointProvider) {
    return new ApiDataInjectionModule_ProvideApiAuthRetrofitFactory(gsonProvider, okHttpClientProvider, endPointProvider);
  }

  public static Retrofit provideApiAuthRetrofit(Gson gson, OkHttpClient okHttpClient,
      String endPoint) {
    return Preconditions.checkNotNullFromProvides(ApiDataInjectionModule.INSTANCE.provideApiAuthRetrofit(gson, okHttpClient, endPoint));
  }
}
