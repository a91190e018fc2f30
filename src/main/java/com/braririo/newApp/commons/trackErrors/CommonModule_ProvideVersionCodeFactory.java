/*
 * Supplies the integer version code from the singleton CommonModule through one shared factory
 * instance.
 */
package com.braririo.newApp.commons.trackErrors;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonModule_ProvideVersionCodeFactory implements Factory<Integer> {
  @Override
  public Integer get() {
    // The int from provideVersionCode is boxed to Integer to match the Factory type.
    return provideVersionCode();
  }

  public static CommonModule_ProvideVersionCodeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static int provideVersionCode() {
    // The result is an int, so unlike the string factories this method has no null check.
    return CommonModule.INSTANCE.provideVersionCode();
  }

  private static final class InstanceHolder {
    private static final CommonModule_ProvideVersionCodeFactory INSTANCE = new CommonModule_ProvideVersionCodeFactory();
  }
}
