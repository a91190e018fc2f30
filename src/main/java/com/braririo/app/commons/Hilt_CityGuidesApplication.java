/*
 * Builds the application's singleton component the first time it is asked for, with the
 * application as its context. In onCreate it has that component fill the application's injected
 * fields before the CoreApplication setup runs.
 */
package com.braririo.app.commons;

import androidx.annotation.CallSuper;

import com.braririo.core.app.CoreApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.HiltAndroidApp annotated class.
 * The application component is built on first use, from the application itself as its context.
 */
@SuppressWarnings("ALL")
public abstract class Hilt_CityGuidesApplication extends CoreApplication implements GeneratedComponentManagerHolder {
  /**
   * ApplicationComponentManager calls this supplier only on the first generatedComponent() request
   * and keeps the result, so later requests get the same component.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      // ApplicationContextModule wraps this application, so the component's application context is
      // this object.
      return DaggerCityGuidesApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_CityGuidesApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    // If nothing asked earlier, the call from onCreate is the one that builds the component.
    return this.componentManager().generatedComponent();
  }

  // The fields are injected before super.onCreate(), which already reads them.
  @CallSuper
  @Override
  public void onCreate() {
    ((CityGuidesApplication_GeneratedInjector) generatedComponent()).injectCityGuidesApplication(UnsafeCasts.<CityGuidesApplication>unsafeCast(this));
    super.onCreate();
  }
}
