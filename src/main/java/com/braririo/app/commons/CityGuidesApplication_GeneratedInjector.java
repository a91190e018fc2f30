/*
 * Hilt_CityGuidesApplication casts its component to this type in onCreate to inject the
 * application.
 */
package com.braririo.app.commons;

/**
 * Entry point through which CityGuidesApplication receives its dependencies.
 */
public interface CityGuidesApplication_GeneratedInjector {
  void injectCityGuidesApplication(CityGuidesApplication cityGuidesApplication);
}
