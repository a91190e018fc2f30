/*
 * Builds GiveBookingReviewViewModel from a user-lookup use case and an opinion-sending use case.
 * get() resolves both providers on every call and passes them to newInstance(), so each call
 * yields a new view model.
 */
package com.braririo.newModules.giveBookingReview.presentation.viewModels;

import com.braririo.newModules.giveBookingReview.presentation.useCases.SendOpinionUseCase;
import com.braririo.newModules.user.presentation.GetUserUseUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GiveBookingReviewViewModel_Factory implements Factory<GiveBookingReviewViewModel> {
  private final Provider<GetUserUseUseCase> getUserUseCaseProvider;

  private final Provider<SendOpinionUseCase> sendOpinionUseCaseProvider;

  public GiveBookingReviewViewModel_Factory(Provider<GetUserUseUseCase> getUserUseCaseProvider,
      Provider<SendOpinionUseCase> sendOpinionUseCaseProvider) {
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.sendOpinionUseCaseProvider = sendOpinionUseCaseProvider;
  }

  @Override
  public GiveBookingReviewViewModel get() {
    // Providers are read in argument order, user use case first. If either throws, no view model
    // is built.
    return newInstance(getUserUseCaseProvider.get(), sendOpinionUseCaseProvider.get());
  }

  /**
   * Stores the providers without resolving them, so creating the factory never builds either use
   * case.
   */
  public static GiveBookingReviewViewModel_Factory create(
      Provider<GetUserUseUseCase> getUserUseCaseProvider,
      Provider<SendOpinionUseCase> sendOpinionUseCaseProvider) {
    return new GiveBookingReviewViewModel_Factory(getUserUseCaseProvider, sendOpinionUseCaseProvider);
  }

  /**
   * Static path for callers that already hold both use cases. The arguments reach the constructor
   * unchanged, with no null check.
   */
  public static GiveBookingReviewViewModel newInstance(GetUserUseUseCase getUserUseCase,
      SendOpinionUseCase sendOpinionUseCase) {
    return new GiveBookingReviewViewModel(getUserUseCase, sendOpinionUseCase);
  }
}
