/*
 * Builds CartViewModel from a GetInitialUrlUseCase and a Crash instance, each read from a
 * provider. get() resolves both and constructs a new view model on each call. newInstance runs the
 * same construction when both dependencies are already at hand.
 */
package com.braririo.newModules.cart.presentation.viewModels;

import com.braririo.newApp.commons.trackErrors.crash.Crash;
import com.braririo.newModules.cart.presentation.useCases.GetInitialUrlUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartViewModel_Factory implements Factory<CartViewModel> {
  private final Provider<GetInitialUrlUseCase> getInitialUrlUseCaseProvider;

  private final Provider<Crash> crashProvider;

  public CartViewModel_Factory(Provider<GetInitialUrlUseCase> getInitialUrlUseCaseProvider,
      Provider<Crash> crashProvider) {
    this.getInitialUrlUseCaseProvider = getInitialUrlUseCaseProvider;
    this.crashProvider = crashProvider;
  }

  @Override
  public CartViewModel get() {
    // The providers are resolved in constructor order, use case first and then Crash.
    return newInstance(getInitialUrlUseCaseProvider.get(), crashProvider.get());
  }

  public static CartViewModel_Factory create(
      Provider<GetInitialUrlUseCase> getInitialUrlUseCaseProvider, Provider<Crash> crashProvider) {
    return new CartViewModel_Factory(getInitialUrlUseCaseProvider, crashProvider);
  }

  public static CartViewModel newInstance(GetInitialUrlUseCase getInitialUrlUseCase, Crash crash) {
    return new CartViewModel(getInitialUrlUseCase, crash);
  }
}
