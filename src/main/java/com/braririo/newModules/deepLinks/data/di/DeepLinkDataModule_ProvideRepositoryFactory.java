/*
 * Builds an AffiliateRepository through DeepLinkDataModule from three inputs: a
 * NewSharedPreferencesManager, a MktAffiliateDomainModel and an AgencyAffiliateDomainModel. Each
 * get resolves the three providers and passes the values, in that order, to the module method. The
 * result is checked for null. Whether a repository is reused or rebuilt is left to whatever wraps
 * this factory, since get itself caches nothing.
 */
package com.braririo.newModules.deepLinks.data.di;

import com.braririo.core.newModules.deepLinks.domain.models.AgencyAffiliateDomainModel;
import com.braririo.core.newModules.deepLinks.domain.models.MktAffiliateDomainModel;
import com.braririo.newApp.data.sharedPreferences.NewSharedPreferencesManager;
import com.braririo.newModules.deepLinks.domain.repository.AffiliateRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeepLinkDataModule_ProvideRepositoryFactory implements Factory<AffiliateRepository> {
  // Providers are held rather than values, so no dependency is resolved until get runs.
  private final Provider<NewSharedPreferencesManager> sharedPreferencesProvider;

  private final Provider<MktAffiliateDomainModel> mktAffiliateProvider;

  private final Provider<AgencyAffiliateDomainModel> agencyAffiliateProvider;

  public DeepLinkDataModule_ProvideRepositoryFactory(
      Provider<NewSharedPreferencesManager> sharedPreferencesProvider,
      Provider<MktAffiliateDomainModel> mktAffiliateProvider,
      Provider<AgencyAffiliateDomainModel> agencyAffiliateProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.mktAffiliateProvider = mktAffiliateProvider;
    this.agencyAffiliateProvider = agencyAffiliateProvider;
  }

  @Override
  public AffiliateRepository get() {
    // All three providers are queried on every call; whether they return the same objects each
    // time depends on their own bindings.
    return provideRepository(sharedPreferencesProvider.get(), mktAffiliateProvider.get(), agencyAffiliateProvider.get());
  }

  // Unlike the argument-free affiliate factories, this one carries provider state, so each call
  // creates a new factory.
  public static DeepLinkDataModule_ProvideRepositoryFactory create(
      Provider<NewSharedPreferencesManager> sharedPreferencesProvider,
      Provider<MktAffiliateDomainModel> mktAffiliateProvider,
      Provider<AgencyAffiliateDomainModel> agencyAffiliateProvider) {
    return new DeepLinkDataModule_ProvideRepositoryFactory(sharedPreferencesProvider, mktAffiliateProvider, agencyAffiliateProvider);
  }

  public static AffiliateRepository provideRepository(
      NewSharedPreferencesManager sharedPreferences, MktAffiliateDomainModel mktAffiliate,
      AgencyAffiliateDomainModel agencyAffiliate) {
    // Static so code that already holds resolved values can build the repository without
    // providers; a null repository throws.
    return Preconditions.checkNotNullFromProvides(DeepLinkDataModule.INSTANCE.provideRepository(sharedPreferences, mktAffiliate, agencyAffiliate));
  }
}
