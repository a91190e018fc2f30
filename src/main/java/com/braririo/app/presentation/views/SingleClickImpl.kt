/*
 * Throttles clicks: performClick accepts a click only when more than one second of uptime has
 * passed since the last accepted one and the reset posted by that click has run.
 */
package com.braririo.app.presentation.views

import android.os.Handler
import android.os.SystemClock

class SingleClickImpl : SingleClick {

    private var lastClickTime: Long = 0
    private var isViewClicked: Boolean = false

    override fun performClick(): Boolean {

        val currentTimeMillis = SystemClock.uptimeMillis()
        val dif = currentTimeMillis - lastClickTime
        // A click at 5000 ms is accepted, one at 5800 is rejected because the gap is only 800, and
        // one at 6100 is accepted once the delayed reset has cleared the flag.
        return if (dif > MIN_CLICK_INTERVAL && !isViewClicked) {
            lastClickTime = currentTimeMillis
            isViewClicked = true

            startTimer()

            true
        } else {
            false
        }
    }

    private fun startTimer() {
        // The no-argument Handler binds to the calling thread's Looper, so performClick must be
        // called on a thread that has one.
        Handler().postDelayed({
            isViewClicked = false
        }, MIN_CLICK_INTERVAL)
    }

    companion object {
        private const val MIN_CLICK_INTERVAL = 1000.toLong()
    }
}
