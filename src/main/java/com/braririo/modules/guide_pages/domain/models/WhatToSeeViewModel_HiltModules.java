/*
 * Two Dagger modules that register WhatToSeeViewModel with Hilt by its fully qualified class name:
 * BindsModule adds the instance to a string-keyed ViewModel map, and KeyModule contributes the
 * same name to a string set.
 */
package com.braririo.modules.guide_pages.domain.models;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WhatToSeeViewModel_HiltModules {
  private WhatToSeeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.braririo.modules.guide_pages.domain.models.WhatToSeeViewModel")
    public abstract ViewModel binds(WhatToSeeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("unchecked")
    public static String provide() {
      // Kept identical to the StringKey on binds, so the key set and the map name the same entry.
      return "com.braririo.modules.guide_pages.domain.models.WhatToSeeViewModel";
    }
  }
}
