/*
 * Registers CartViewModel for view model lookup. BindsModule places it in a ViewModel map under
 * its fully qualified class name, and KeyModule contributes the same name to a set of keys.
 */
package com.braririo.newModules.cart.presentation.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CartViewModel_HiltModules {
  private CartViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.braririo.newModules.cart.presentation.viewModels.CartViewModel")
    public abstract ViewModel binds(CartViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This string must match the StringKey in BindsModule character for character.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.braririo.newModules.cart.presentation.viewModels.CartViewModel";
    }
  }
}
