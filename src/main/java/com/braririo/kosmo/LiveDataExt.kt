/*
 * Extension functions on LiveData for lambda-style observing, joining several sources and blocking
 * until a value arrives. joinObservers and combineAndCompute keep per-call captured state (an
 * array of latest values, two emitted flags) that each source's callback updates before pushing a
 * result. asyncValue registers a forever observer and waits on a latch that the observer releases.
 */
package com.braririo.kosmo

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

fun <R, T : LiveData<R>> T.observeOn(lifecycleOwner: LifecycleOwner, observer: (R) -> Unit) {
    observe(lifecycleOwner, Observer { observer.invoke(it) })
}

fun <T : LiveData<*>> T.observeAnyOn(lifecycleOwner: LifecycleOwner, observer: (Any) -> Unit) {
    observe(lifecycleOwner, Observer { observer.invoke(it) })
}

fun LifecycleOwner.joinObservers(vararg liveData: LiveData<*>, observer: (List<Any?>) -> Unit) {
    // Slot i holds the latest value of liveData[i], and unset slots stay null. Every emission from
    // any source passes the observer a copy of the whole array.
    val os = arrayOfNulls<Any>(liveData.size)
    liveData.forEachIndexed { index, liveData ->
        liveData.observeAnyOn(this) { os[index] = it; observer.invoke(os.toList()) }
    }
}

fun <T, A, B> LiveData<A>.combineAndCompute(other: LiveData<B>,
                                            onChange: (A, B) -> T): MediatorLiveData<T> {
    var source1emitted = false
    var source2emitted = false
    val liveDataMerger = MediatorLiveData<T>()
    // Emits only after both sources have emitted at least once. After that, each emission from
    // either source recomputes with both current values.
    val mergeMethod = {
        val source1Data = value
        val source2Data = other.value
        if (source1emitted && source2emitted) {
            liveDataMerger.value = onChange.invoke(source1Data!!, source2Data!!)
        }
    }
    liveDataMerger.addSource(this) { source1emitted = true; mergeMethod.invoke() }
    liveDataMerger.addSource(other) { source2emitted = true; mergeMethod.invoke() }
    return liveDataMerger
}

// Blocks until a value matching the predicate is emitted or the delay runs out.
fun <T : Any ,X : LiveData<T>> X.asyncValue(millisDelay: Long = 20_000,
                              predicate: (T) -> Boolean = { true }): T? {
    var data: T? = null
    val latch = CountDownLatch(1)
    // A current value that already matches is returned at once, without observing.
    value?.let { if (predicate.invoke(it)) return it }
    val observer = object : Observer<T> {
        override fun onChanged(it: T?) {
            @Suppress("UNCHECKED_CAST")
            if (predicate.invoke(it as T)) {
                data = it
                latch.countDown()
                removeObserver(this)
            }
        }
    }
    observeForever(observer)
    // On timeout the observer is removed and null is returned.
    if (!latch.await(millisDelay, TimeUnit.MILLISECONDS)) {
        removeObserver(observer)
    }
    return data
}
