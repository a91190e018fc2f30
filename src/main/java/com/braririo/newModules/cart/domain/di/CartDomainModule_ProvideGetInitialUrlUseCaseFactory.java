/*
 * Supplies GetInitialUrlUseCase by passing an AffiliateRepository and a UrlUtils, each from its
 * own provider, to CartDomainModule.provideGetInitialUrlUseCase. The module method decides the
 * concrete use case; this factory only resolves the inputs and rejects a null result. get()
 * resolves both providers on every call, so any reuse comes from the providers handed to create().
 */
package com.braririo.newModules.cart.domain.di;

import com.braririo.app.commons.url_utils.UrlUtils;
import com.braririo.newModules.cart.presentation.useCases.GetInitialUrlUseCase;
import com.braririo.newModules.deepLinks.domain.repository.AffiliateRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CartDomainModule_ProvideGetInitialUrlUseCaseFactory implements Factory<GetInitialUrlUseCase> {
  private final Provider<AffiliateRepository> affiliateAidRepositoryProvider;

  private final Provider<UrlUtils> urlUtilsProvider;

  public CartDomainModule_ProvideGetInitialUrlUseCaseFactory(
      Provider<AffiliateRepository> affiliateAidRepositoryProvider,
      Provider<UrlUtils> urlUtilsProvider) {
    this.affiliateAidRepositoryProvider = affiliateAidRepositoryProvider;
    this.urlUtilsProvider = urlUtilsProvider;
  }

  @Override
  public GetInitialUrlUseCase get() {
    return provideGetInitialUrlUseCase(affiliateAidRepositoryProvider.get(), urlUtilsProvider.get());
  }

  public static CartDomainModule_ProvideGetInitialUrlUseCaseFactory create(
      Provider<AffiliateRepository> affiliateAidRepositoryProvider,
      Provider<UrlUtils> urlUtilsProvider) {
    return new CartDomainModule_ProvideGetInitialUrlUseCaseFactory(affiliateAidRepositoryProvider, urlUtilsProvider);
  }

  public static GetInitialUrlUseCase provideGetInitialUrlUseCase(
      AffiliateRepository affiliateAidRepository, UrlUtils urlUtils) {
    // Argument order matters: the repository goes first and the URL helper second, matching the
    // module method's parameters.
    return Preconditions.checkNotNullFromProvides(CartDomainModule.INSTANCE.provideGetInitialUrlUseCase(affiliateAidRepository, urlUtils));
  }
}
