package com.braririo.core.app.presentation.web_views

import com.braririo.core.app.presentation.activities.CoreDefaultWebViewActivity

/**
 * The activity that shows a web page with its title, under the name the old navigator uses.
 */
typealias WebActivity = CoreDefaultWebViewActivity
