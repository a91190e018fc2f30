/*
 * Provides Gson by calling GsonModule.provideGson on every get and fails at once if that call
 * returns null.
 */
package com.braririo.newApp.data.gson;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * This factory has no dependencies, so one shared instance of the factory is enough.
 */
public final class GsonModule_ProvideGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGson();
  }

  public static GsonModule_ProvideGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGson() {
    return Preconditions.checkNotNullFromProvides(GsonModule.INSTANCE.provideGson());
  }

  /**
   * The single factory is created when create first touches InstanceHolder, and the JVM's class
   * initialisation prevents a second copy.
   */
  private static final class InstanceHolder {
    private static final GsonModule_ProvideGsonFactory INSTANCE = new GsonModule_ProvideGsonFactory();
  }
}
