/*
 * Declares the one hook that injects dependencies into MapMeetingPointActivity.
 */
package com.braririo.newModules.map_meeting_point.presentation;

public interface MapMeetingPointActivity_GeneratedInjector {
  void injectMapMeetingPointActivity(MapMeetingPointActivity mapMeetingPointActivity);
}
