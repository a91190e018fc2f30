/*
 * Hilt_BookingProcessPassengerTypeActivity casts its component to this interface and calls its one
 * method, passing itself.
 */
package com.braririo.modules.bookings.booking_process_passenger_type.presentation;

/**
 * Injection entry point. The component implements this to fill the activity's fields.
 */
public interface BookingProcessPassengerTypeActivity_GeneratedInjector {
  void injectBookingProcessPassengerTypeActivity(BookingProcessPassengerTypeActivity bookingProcessPassengerTypeActivity);
}
