/*
 * Hilt_MapInteractiveActivity.inject casts the activity component to this interface and calls its
 * single method to fill MapInteractiveActivity's members.
 */
package com.braririo.modules.map_page_point;

/**
 * Entry point through which MapInteractiveActivity receives its dependencies.
 */
public interface MapInteractiveActivity_GeneratedInjector {
  void injectMapInteractiveActivity(MapInteractiveActivity mapInteractiveActivity);
}
