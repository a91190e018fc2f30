/*
 * Dagger factory for GetDetailsBookingCompletedViewModel: it keeps a repository provider, and each
 * get call pulls one repository from it and passes it to newInstance, so every call yields a new
 * view model.
 */
package com.braririo.modules.bookings_details_completed.domain;

import com.braririo.modules.bookings_details_completed.data.DetailsBookingCompletedRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDetailsBookingCompletedViewModel_Factory implements Factory<GetDetailsBookingCompletedViewModel> {
  private final Provider<DetailsBookingCompletedRepository> repositoryProvider;

  public GetDetailsBookingCompletedViewModel_Factory(
      Provider<DetailsBookingCompletedRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetDetailsBookingCompletedViewModel get() {
    // The provider is asked on every call, so whether view models share a repository depends on
    // that binding's scope, not on this factory.
    return newInstance(repositoryProvider.get());
  }

  public static GetDetailsBookingCompletedViewModel_Factory create(
      Provider<DetailsBookingCompletedRepository> repositoryProvider) {
    return new GetDetailsBookingCompletedViewModel_Factory(repositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository; it skips the provider entirely.
   */
  public static GetDetailsBookingCompletedViewModel newInstance(
      DetailsBookingCompletedRepository repository) {
    return new GetDetailsBookingCompletedViewModel(repository);
  }
}
