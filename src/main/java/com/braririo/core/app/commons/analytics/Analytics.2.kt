package com.braririo.core.app.commons.analytics

import android.os.Bundle
import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.analytics.Params.EventKey
import com.braririo.core.app.commons.analytics.Params.EventType

/**
 * Logs this key through the shared analytics instance with one parameter, ITEM_ID set to
 * eventIdName, so consent and initialisation rules still apply.
 */
fun EventKey.logEvent(eventIdName: String) {
    CoreManager.analytics.logEvent(this, Bundle().apply {
        this.putString(EventType.ITEM_ID.value, eventIdName)
    })
}
