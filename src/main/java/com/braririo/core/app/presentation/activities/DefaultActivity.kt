package com.braririo.core.app.presentation.activities

import com.braririo.core.newApp.presentation.activities.AbsActivity

/**
 * The core's base activity (loading, errors, extras, permissions, location) under the name its
 * screens use.
 */
typealias DefaultActivity = AbsActivity
