/*
 * Hilt_BraririoActivityDetailsFromSearchActivity.inject casts its component to this interface and
 * calls it at most once per activity instance.
 */
package com.braririo.modules.search_braririo_activity.presentation;

/**
 * Injection entry point. The component implements this to fill the activity's fields.
 */
public interface BraririoActivityDetailsFromSearchActivity_GeneratedInjector {
  void injectBraririoActivityDetailsFromSearchActivity(BraririoActivityDetailsFromSearchActivity braririoActivityDetailsFromSearchActivity);
}
