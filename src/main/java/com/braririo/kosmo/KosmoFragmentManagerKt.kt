/*
 * Registers fragments per host activity and attaches one draw listener per activity. That listener
 * fires onBecomesVisible or onBecomesHidden when a fragment's on-screen state differs from its
 * visible flag. Both functions do nothing while the fragment has no activity.
 */
@file:JvmName("KosmoFragmentManagerKt")

package com.braririo.kosmo

import androidx.appcompat.widget.ContentFrameLayout
import com.braririo.kosmo.KosmoFragmentManager.Companion.fragmentMap
import com.braririo.kosmo.KosmoFragmentManager.Companion.treeObserverMap
import com.braririo.kosmo.KosmoFragmentManager.Companion.visibleIn

fun <T:KosmoFragment> T.prepare() {
    activity?.let { hostActivity ->
        if (!fragmentMap.containsKey(hostActivity.uniqueName())) {
            fragmentMap[hostActivity.uniqueName()] = mutableListOf()
        }
        fragmentMap[hostActivity.uniqueName()]!!.add(this)

        if (!treeObserverMap.containsKey(hostActivity.uniqueName())) {
            // The listener is attached only on the first prepare for this activity, and later
            // fragments just join the list it reads.
            val view = hostActivity.findViewById<ContentFrameLayout>(android.R.id.content)
            view.viewTreeObserver.addOnDrawListener {
                // The list is looked up on every draw, so after remove deletes the entry, the loop
                // has nothing to visit.
                fragmentMap[hostActivity.uniqueName()]?.forEach {

                    val shown = it.visibleIn(hostActivity)

                    // The flag is updated before the callback, so each change produces one call
                    // until the state flips again.
                    if (it.visible && !shown) {
                        it.visible = shown
                        it.onBecomesHidden()
                    }

                    if (!it.visible && shown) {
                        it.visible = shown
                        it.onBecomesVisible()
                    }
                }
            }
            treeObserverMap[hostActivity.uniqueName()] = view.viewTreeObserver
        }
    }
}

fun <T:KosmoFragment> T.remove() {
    activity?.let { hostActivity ->
        if (fragmentMap.containsKey(hostActivity.uniqueName())) {
            val attached = fragmentMap[hostActivity.uniqueName()]!!
            // Called only when this is the last registered fragment, before it leaves the list.
            if (attached.size == 1) {
                onBecomesHidden()
            }
            attached.remove(this)

            // Once the last fragment is gone, both entries for the activity are dropped, so the
            // next prepare starts fresh.
            if (attached.isEmpty()) {
                if (treeObserverMap.containsKey(hostActivity.uniqueName())) {
                    treeObserverMap.remove(hostActivity.uniqueName())
                }
                if (fragmentMap.containsKey(hostActivity.uniqueName())) {
                    fragmentMap.remove(hostActivity.uniqueName())
                }
            }
        }
    }
}
