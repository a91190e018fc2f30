/*
 * Abstract base activity that inherits everything from AbsActivity and adds nothing.
 */
package com.braririo.newApp.presentation.activities

import com.braririo.core.newApp.presentation.activities.AbsActivity

abstract class NewBaseActivity: AbsActivity()
