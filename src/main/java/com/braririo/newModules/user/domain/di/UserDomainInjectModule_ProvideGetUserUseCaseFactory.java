/*
 * Turns a NewUserRepository into a GetUserUseUseCase via
 * UserDomainInjectModule.provideGetUserUseCase(). The input type is the one the user-data
 * repository factory produces, and the output is the first argument GiveBookingReviewViewModel
 * takes.
 */
package com.braririo.newModules.user.domain.di;

import com.braririo.newModules.user.data.repositories.NewUserRepository;
import com.braririo.newModules.user.presentation.GetUserUseUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserDomainInjectModule_ProvideGetUserUseCaseFactory implements Factory<GetUserUseUseCase> {
  private final Provider<NewUserRepository> repositoryProvider;

  public UserDomainInjectModule_ProvideGetUserUseCaseFactory(
      Provider<NewUserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUserUseUseCase get() {
    // Fetches the repository on each call and passes it straight in. A null from the module raises
    // NullPointerException.
    return provideGetUserUseCase(repositoryProvider.get());
  }

  public static UserDomainInjectModule_ProvideGetUserUseCaseFactory create(
      Provider<NewUserRepository> repositoryProvider) {
    return new UserDomainInjectModule_ProvideGetUserUseCaseFactory(repositoryProvider);
  }

  public static GetUserUseUseCase provideGetUserUseCase(NewUserRepository repository) {
    return Preconditions.checkNotNullFromProvides(UserDomainInjectModule.INSTANCE.provideGetUserUseCase(repository));
  }
}
