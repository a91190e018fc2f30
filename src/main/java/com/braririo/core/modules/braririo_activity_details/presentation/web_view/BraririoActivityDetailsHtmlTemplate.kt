package com.braririo.core.modules.braririo_activity_details.presentation.web_view

/**
 * The page that [BraririoActivityDetailsHtmlWebView] shows an activity's HTML texts in; the
 * screens that hold one only keep it, they read nothing from it.
 */
class BraririoActivityDetailsHtmlTemplate
