/*
 * Supplies NewNavigator from AppPresentationInjectionModule. The module method takes no arguments,
 * so the factory holds no providers, and create() returns one lazily built shared instance.
 */
package com.braririo.newApp.presentation.di;

import com.braririo.newApp.presentation.navigator.NewNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppPresentationInjectionModule_ProvideNavigatorFactory implements Factory<NewNavigator> {
  @Override
  public NewNavigator get() {
    return provideNavigator();
  }

  public static AppPresentationInjectionModule_ProvideNavigatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * This factory stores no navigator, so each call goes back to the module method, and a null
   * result raises an exception.
   */
  public static NewNavigator provideNavigator() {
    return Preconditions.checkNotNullFromProvides(AppPresentationInjectionModule.INSTANCE.provideNavigator());
  }

  private static final class InstanceHolder {
    private static final AppPresentationInjectionModule_ProvideNavigatorFactory INSTANCE = new AppPresentationInjectionModule_ProvideNavigatorFactory();
  }
}
