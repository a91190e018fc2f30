/*
 * Produces a NewUserRepository by passing an API client and a user DAO to
 * UserDataInjectionModule.provideRepository(). get() resolves apiProvider and then daoProvider on
 * every call and keeps no instance itself. Whether the repository is reused therefore depends on
 * scoping outside this class.
 */
package com.braririo.newModules.user.data.di;

import com.braririo.core.newModules.user.data.db.NewCoreUserDao;
import com.braririo.newApp.data.api.NewApiApp;
import com.braririo.newModules.user.data.repositories.NewUserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserDataInjectionModule_ProvideRepositoryFactory implements Factory<NewUserRepository> {
  private final Provider<NewApiApp> apiProvider;

  private final Provider<NewCoreUserDao> daoProvider;

  public UserDataInjectionModule_ProvideRepositoryFactory(Provider<NewApiApp> apiProvider,
      Provider<NewCoreUserDao> daoProvider) {
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public NewUserRepository get() {
    return provideRepository(apiProvider.get(), daoProvider.get());
  }

  public static UserDataInjectionModule_ProvideRepositoryFactory create(
      Provider<NewApiApp> apiProvider, Provider<NewCoreUserDao> daoProvider) {
    return new UserDataInjectionModule_ProvideRepositoryFactory(apiProvider, daoProvider);
  }

  public static NewUserRepository provideRepository(NewApiApp api, NewCoreUserDao dao) {
    // Rejects a null repository from the module with NullPointerException, so a failed provide
    // surfaces at this point.
    return Preconditions.checkNotNullFromProvides(UserDataInjectionModule.INSTANCE.provideRepository(api, dao));
  }
}
