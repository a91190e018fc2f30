/*
 * Declares no members of its own; everything comes from CoreUrlUtils.
 */
package com.braririo.app.commons.url_utils

import com.braririo.core.app.commons.url.CoreUrlUtils

interface UrlUtils : CoreUrlUtils
