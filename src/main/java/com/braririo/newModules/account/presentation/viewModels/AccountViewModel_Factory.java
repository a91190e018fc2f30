/*
 * Builds AccountViewModel from a GetUserUseUseCase supplied by a provider. get() resolves the
 * provider and constructs a new view model each time. newInstance performs the same construction
 * without the provider step.
 */
package com.braririo.newModules.account.presentation.viewModels;

import com.braririo.newModules.user.presentation.GetUserUseUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountViewModel_Factory implements Factory<AccountViewModel> {
  private final Provider<GetUserUseUseCase> getUserUseCaseProvider;

  public AccountViewModel_Factory(Provider<GetUserUseUseCase> getUserUseCaseProvider) {
    this.getUserUseCaseProvider = getUserUseCaseProvider;
  }

  @Override
  public AccountViewModel get() {
    // The provider is read on every call, so each view model gets whatever use case the provider
    // returns at that point.
    return newInstance(getUserUseCaseProvider.get());
  }

  public static AccountViewModel_Factory create(
      Provider<GetUserUseUseCase> getUserUseCaseProvider) {
    return new AccountViewModel_Factory(getUserUseCaseProvider);
  }

  public static AccountViewModel newInstance(GetUserUseUseCase getUserUseCase) {
    return new AccountViewModel(getUserUseCase);
  }
}
