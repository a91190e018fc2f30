package com.braririo.modules.braririo_activity_details.data.api

/**
 * The activity details page's response: the core's, whose "activity" key holds the HTML parts.
 */
typealias RootBraririoActivityHtmlResponse = com.braririo.core.modules.braririo_activity_details.data.api.RootBraririoActivityHtmlResponse
