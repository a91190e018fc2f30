/*
 * Interface through which the Hilt component injects fields into a
 * BraririoActivityDetailsActivity.
 */
package com.braririo.modules.braririo_activity_details.presentation;

public interface BraririoActivityDetailsActivity_GeneratedInjector {
  void injectBraririoActivityDetailsActivity(
      BraririoActivityDetailsActivity braririoActivityDetailsActivity);
}
