/*
 * Registers AccountViewModel through two Dagger modules. BindsModule binds the view model into a
 * map keyed by its class name, and KeyModule adds that same name to a set of keys.
 */
package com.braririo.newModules.account.presentation.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AccountViewModel_HiltModules {
  private AccountViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.braririo.newModules.account.presentation.viewModels.AccountViewModel")
    public abstract ViewModel binds(AccountViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This string must stay identical to the StringKey above, or the key set and the binding map
     * fall out of step.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.braririo.newModules.account.presentation.viewModels.AccountViewModel";
    }
  }
}
