/*
 * Hilt's activity component implements this; Hilt_DetailsBookingCompletedActivity casts its
 * component to it and calls the method once.
 */
package com.braririo.modules.bookings_details_completed.presentation;

/**
 * Injection entry point. The component implements this to fill the activity's fields.
 */
public interface DetailsBookingCompletedActivity_GeneratedInjector {
  void injectDetailsBookingCompletedActivity(DetailsBookingCompletedActivity detailsBookingCompletedActivity);
}
