/*
 * Provides the NewSharedPreferencesManager interface by forwarding a Context and a Gson from
 * providers to SharedPreferencesModule.provideSharedPreferences. The module method chooses the
 * concrete implementation, so this factory does not change when that choice changes.
 */
package com.braririo.newApp.data.sharedPreferences.di;

import android.content.Context;

import com.braririo.newApp.data.sharedPreferences.NewSharedPreferencesManager;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPreferencesModule_ProvideSharedPreferencesFactory implements Factory<NewSharedPreferencesManager> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public SharedPreferencesModule_ProvideSharedPreferencesFactory(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public NewSharedPreferencesManager get() {
    return provideSharedPreferences(contextProvider.get(), gsonProvider.get());
  }

  public static SharedPreferencesModule_ProvideSharedPreferencesFactory create(
      Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    return new SharedPreferencesModule_ProvideSharedPreferencesFactory(contextProvider, gsonProvider);
  }

  public static NewSharedPreferencesManager provideSharedPreferences(Context context, Gson gson) {
    // The module is reached through its INSTANCE object, and a null result is rejected here with
    // an exception instead of flowing into injected classes.
    return Preconditions.checkNotNullFromProvides(SharedPreferencesModule.INSTANCE.provideSharedPreferences(context, gson));
  }
}
