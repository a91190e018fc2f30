/*
 * Its single method is what the component implements to set RouteMapActivity's fields.
 */
package com.braririo.modules.route.presentation;

/**
 * Entry point through which RouteMapActivity receives its dependencies.
 */
public interface RouteMapActivity_GeneratedInjector {
  void injectRouteMapActivity(RouteMapActivity routeMapActivity);
}
