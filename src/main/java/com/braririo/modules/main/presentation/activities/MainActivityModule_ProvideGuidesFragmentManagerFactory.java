/*
 * Builds a GuidesFragmentManager from a Context by calling the singleton MainActivityModule. get
 * asks the context provider for a Context on every call and passes it on. The static method serves
 * callers that already hold a context.
 */
package com.braririo.modules.main.presentation.activities;

import android.content.Context;

import com.braririo.app.commons.GuidesFragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivityModule_ProvideGuidesFragmentManagerFactory implements Factory<GuidesFragmentManager> {
  private final Provider<Context> contextProvider;

  public MainActivityModule_ProvideGuidesFragmentManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GuidesFragmentManager get() {
    return provideGuidesFragmentManager(contextProvider.get());
  }

  public static MainActivityModule_ProvideGuidesFragmentManagerFactory create(
      Provider<Context> contextProvider) {
    return new MainActivityModule_ProvideGuidesFragmentManagerFactory(contextProvider);
  }

  public static GuidesFragmentManager provideGuidesFragmentManager(Context context) {
    // A null returned by the module is rejected with an exception instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(MainActivityModule.INSTANCE.provideGuidesFragmentManager(context));
  }
}
