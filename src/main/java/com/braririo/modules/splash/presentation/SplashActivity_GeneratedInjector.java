/*
 * Declares the single hook that injects dependencies into a SplashActivity.
 */
package com.braririo.modules.splash.presentation;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
