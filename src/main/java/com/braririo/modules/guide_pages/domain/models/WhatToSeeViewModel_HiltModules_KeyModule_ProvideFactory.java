/*
 * Dagger Factory exposing the class-name string from KeyModule as a String binding: get and
 * provide both call KeyModule.provide and null-check the result, and create returns one shared
 * instance from InstanceHolder.
 */
package com.braririo.modules.guide_pages.domain.models;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WhatToSeeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WhatToSeeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WhatToSeeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Initialised by the JVM on first access, so the single instance needs no locking.
     */
    private static final WhatToSeeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WhatToSeeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
