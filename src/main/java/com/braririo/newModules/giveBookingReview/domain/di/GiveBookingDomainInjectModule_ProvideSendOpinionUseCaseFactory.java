/*
 * Supplies a SendOpinionUseCase through GiveBookingDomainInjectModule, built from an
 * OpinionRepository. get resolves the repository provider on each call, passes the repository to
 * the module and rejects a null result. This factory sits after the repository factory, whose
 * output can feed the provider held here.
 */
package com.braririo.newModules.giveBookingReview.domain.di;

import com.braririo.newModules.giveBookingReview.domain.repositories.OpinionRepository;
import com.braririo.newModules.giveBookingReview.presentation.useCases.SendOpinionUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GiveBookingDomainInjectModule_ProvideSendOpinionUseCaseFactory implements Factory<SendOpinionUseCase> {
  // Resolved only inside get, so the repository is not built until a use case is needed.
  private final Provider<OpinionRepository> repositoryProvider;

  public GiveBookingDomainInjectModule_ProvideSendOpinionUseCaseFactory(
      Provider<OpinionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SendOpinionUseCase get() {
    // Creates nothing itself; any reuse of the use case depends on how this factory is wrapped.
    return provideSendOpinionUseCase(repositoryProvider.get());
  }

  public static GiveBookingDomainInjectModule_ProvideSendOpinionUseCaseFactory create(
      Provider<OpinionRepository> repositoryProvider) {
    return new GiveBookingDomainInjectModule_ProvideSendOpinionUseCaseFactory(repositoryProvider);
  }

  public static SendOpinionUseCase provideSendOpinionUseCase(OpinionRepository repository) {
    // Static so a caller that already holds a repository can build the use case without providers;
    // throws on a null result.
    return Preconditions.checkNotNullFromProvides(GiveBookingDomainInjectModule.INSTANCE.provideSendOpinionUseCase(repository));
  }
}
