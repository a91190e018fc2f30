/*
 * Supplies the AgencyAffiliateDomainModel from DeepLinkDataModule. It needs no inputs and turns a
 * null result into an error.
 */
package com.braririo.newModules.deepLinks.data.di;

import com.braririo.core.newModules.deepLinks.domain.models.AgencyAffiliateDomainModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeepLinkDataModule_ProvideAgencyAffiliateFactory implements Factory<AgencyAffiliateDomainModel> {
  @Override
  public AgencyAffiliateDomainModel get() {
    return provideAgencyAffiliate();
  }

  // The factory holds no state, so one shared instance is kept in a holder class that the JVM
  // loads on first use.
  public static DeepLinkDataModule_ProvideAgencyAffiliateFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AgencyAffiliateDomainModel provideAgencyAffiliate() {
    // Throws if the module returns null, so injection never receives a null model.
    return Preconditions.checkNotNullFromProvides(DeepLinkDataModule.INSTANCE.provideAgencyAffiliate());
  }

  private static final class InstanceHolder {
    private static final DeepLinkDataModule_ProvideAgencyAffiliateFactory INSTANCE = new DeepLinkDataModule_ProvideAgencyAffiliateFactory();
  }
}
