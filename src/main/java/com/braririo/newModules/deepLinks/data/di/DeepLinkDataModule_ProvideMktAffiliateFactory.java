/*
 * Supplies the MktAffiliateDomainModel from DeepLinkDataModule. It takes no dependencies and does
 * not allow a null result.
 */
package com.braririo.newModules.deepLinks.data.di;

import com.braririo.core.newModules.deepLinks.domain.models.MktAffiliateDomainModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeepLinkDataModule_ProvideMktAffiliateFactory implements Factory<MktAffiliateDomainModel> {
  @Override
  public MktAffiliateDomainModel get() {
    return provideMktAffiliate();
  }

  // Always returns the same stateless instance, created lazily when InstanceHolder is first
  // loaded.
  public static DeepLinkDataModule_ProvideMktAffiliateFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MktAffiliateDomainModel provideMktAffiliate() {
    // A null from the module method throws here instead of reaching the code that receives the
    // model.
    return Preconditions.checkNotNullFromProvides(DeepLinkDataModule.INSTANCE.provideMktAffiliate());
  }

  private static final class InstanceHolder {
    private static final DeepLinkDataModule_ProvideMktAffiliateFactory INSTANCE = new DeepLinkDataModule_ProvideMktAffiliateFactory();
  }
}
