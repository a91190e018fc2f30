package com.braririo.core.app.data.track_events

/**
 * One parameter sent with a tracked event.
 */
data class TrackParametersModel(val key: String, val value: String)
