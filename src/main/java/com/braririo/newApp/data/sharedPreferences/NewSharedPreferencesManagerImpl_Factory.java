/*
 * Creates NewSharedPreferencesManagerImpl from an Android Context and a Gson instance taken from
 * providers. The get() path and the static newInstance share one construction route, so a change
 * to the manager's constructor must be matched in the fields and in newInstance's parameters.
 */
package com.braririo.newApp.data.sharedPreferences;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewSharedPreferencesManagerImpl_Factory implements Factory<NewSharedPreferencesManagerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public NewSharedPreferencesManagerImpl_Factory(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public NewSharedPreferencesManagerImpl get() {
    // No manager is cached; each call resolves both providers and constructs a fresh one.
    return newInstance(contextProvider.get(), gsonProvider.get());
  }

  public static NewSharedPreferencesManagerImpl_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new NewSharedPreferencesManagerImpl_Factory(contextProvider, gsonProvider);
  }

  public static NewSharedPreferencesManagerImpl newInstance(Context context, Gson gson) {
    return new NewSharedPreferencesManagerImpl(context, gson);
  }
}
