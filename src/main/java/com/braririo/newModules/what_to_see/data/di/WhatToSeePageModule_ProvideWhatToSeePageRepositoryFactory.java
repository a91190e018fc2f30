/*
 * Supplies WhatToSeePageRepository from the WhatToSeePageModule singleton with no inputs. create()
 * always returns the same lazily created factory.
 */
package com.braririo.newModules.what_to_see.data.di;

import com.braririo.newModules.what_to_see.data.WhatToSeePageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WhatToSeePageModule_ProvideWhatToSeePageRepositoryFactory implements Factory<WhatToSeePageRepository> {
  @Override
  public WhatToSeePageRepository get() {
    return provideWhatToSeePageRepository();
  }

  public static WhatToSeePageModule_ProvideWhatToSeePageRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WhatToSeePageRepository provideWhatToSeePageRepository() {
    // Asks the module again on every call. A null result throws NullPointerException instead of
    // being passed on.
    return Preconditions.checkNotNullFromProvides(WhatToSeePageModule.INSTANCE.provideWhatToSeePageRepository());
  }

  private static final class InstanceHolder {
    private static final WhatToSeePageModule_ProvideWhatToSeePageRepositoryFactory INSTANCE = new WhatToSeePageModule_ProvideWhatToSeePageRepositoryFactory();
  }
}
