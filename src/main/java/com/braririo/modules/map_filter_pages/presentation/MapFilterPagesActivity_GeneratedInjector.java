/*
 * A component cast to this interface fills MapFilterPagesActivity's injected members through its
 * one method.
 */
package com.braririo.modules.map_filter_pages.presentation;

/**
 * Entry point through which MapFilterPagesActivity receives its dependencies.
 */
public interface MapFilterPagesActivity_GeneratedInjector {
  void injectMapFilterPagesActivity(MapFilterPagesActivity mapFilterPagesActivity);
}
