/*
 * Supplies DetailsBookingCompletedRepositoryImpl objects for dependency injection by calling its
 * constructor with an AffiliateRepository and a user-agent string. get asks both providers on each
 * call and builds a new object every time. newInstance lets the constructor be reached without any
 * providers, and create wraps two providers in this factory.
 */
package com.braririo.modules.bookings_details_completed.data;

import com.braririo.newModules.deepLinks.domain.repository.AffiliateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DetailsBookingCompletedRepositoryImpl_Factory implements Factory<DetailsBookingCompletedRepositoryImpl> {
  private final Provider<AffiliateRepository> affiliateAidRepositoryProvider;

  private final Provider<String> userAgentProvider;

  public DetailsBookingCompletedRepositoryImpl_Factory(
      Provider<AffiliateRepository> affiliateAidRepositoryProvider,
      Provider<String> userAgentProvider) {
    this.affiliateAidRepositoryProvider = affiliateAidRepositoryProvider;
    this.userAgentProvider = userAgentProvider;
  }

  @Override
  public DetailsBookingCompletedRepositoryImpl get() {
    return newInstance(affiliateAidRepositoryProvider.get(), userAgentProvider.get());
  }

  public static DetailsBookingCompletedRepositoryImpl_Factory create(
      Provider<AffiliateRepository> affiliateAidRepositoryProvider,
      Provider<String> userAgentProvider) {
    return new DetailsBookingCompletedRepositoryImpl_Factory(affiliateAidRepositoryProvider, userAgentProvider);
  }

  public static DetailsBookingCompletedRepositoryImpl newInstance(
      AffiliateRepository affiliateAidRepository, String userAgent) {
    // The arguments go to the constructor exactly as given, with no null check of the kind the
    // module-based factory applies.
    return new DetailsBookingCompletedRepositoryImpl(affiliateAidRepository, userAgent);
  }
}
