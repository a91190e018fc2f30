/*
 * Supplies DetailsBookingCompletedRepository instances to dependency injection by forwarding an
 * AffiliateRepository and a user-agent string to the module's provider method. get reads both
 * providers on every call and passes the values to the static provide method. That method calls
 * the module singleton INSTANCE and rejects a null result. create simply constructs this factory
 * from the two providers.
 */
package com.braririo.modules.bookings_details_completed.data;

import com.braririo.newModules.deepLinks.domain.repository.AffiliateRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DetailsBookingCompletedModule_ProvideDetailsBookingCompletedRepositoryFactory implements Factory<DetailsBookingCompletedRepository> {
  private final Provider<AffiliateRepository> repositoryProvider;

  private final Provider<String> userAgentProvider;

  public DetailsBookingCompletedModule_ProvideDetailsBookingCompletedRepositoryFactory(
      Provider<AffiliateRepository> repositoryProvider, Provider<String> userAgentProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userAgentProvider = userAgentProvider;
  }

  @Override
  public DetailsBookingCompletedRepository get() {
    return provideDetailsBookingCompletedRepository(repositoryProvider.get(), userAgentProvider.get());
  }

  public static DetailsBookingCompletedModule_ProvideDetailsBookingCompletedRepositoryFactory create(
      Provider<AffiliateRepository> repositoryProvider, Provider<String> userAgentProvider) {
    return new DetailsBookingCompletedModule_ProvideDetailsBookingCompletedRepositoryFactory(repositoryProvider, userAgentProvider);
  }

  public static DetailsBookingCompletedRepository provideDetailsBookingCompletedRepository(
      AffiliateRepository repository, String userAgent) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get never receive a null repository.
    return Preconditions.checkNotNullFromProvides(DetailsBookingCompletedModule.INSTANCE.provideDetailsBookingCompletedRepository(repository, userAgent));
  }
}
