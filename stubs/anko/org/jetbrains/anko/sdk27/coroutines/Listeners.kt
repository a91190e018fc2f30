// Stand-in for Anko's coroutine listener helpers (org.jetbrains.anko.sdk27.coroutines), written for
// this project: each sets a real listener on the view, and each event starts the handler as a
// coroutine in the given context (the main thread by default). The handler runs at once, up to its
// first suspension, so a click acts before performClick returns.
package org.jetbrains.anko.sdk27.coroutines

import android.view.View
import android.widget.AdapterView
import android.widget.CompoundButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

// Each handler runs for one event and, like a plain listener, is tied to no lifecycle.
@OptIn(DelicateCoroutinesApi::class)
private fun start(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit) {
    GlobalScope.launch(context, CoroutineStart.UNDISPATCHED, block)
}

fun View.onClick(
    context: CoroutineContext = Dispatchers.Main,
    handler: suspend CoroutineScope.(v: View?) -> Unit
) {
    setOnClickListener { v -> start(context) { handler(v) } }
}

fun CompoundButton.onCheckedChange(
    context: CoroutineContext = Dispatchers.Main,
    handler: suspend CoroutineScope.(buttonView: CompoundButton?, isChecked: Boolean) -> Unit
) {
    setOnCheckedChangeListener { buttonView, isChecked -> start(context) { handler(buttonView, isChecked) } }
}

fun AdapterView<*>.onItemSelectedListener(
    context: CoroutineContext = Dispatchers.Main,
    init: ItemSelectedListener.() -> Unit
) {
    onItemSelectedListener = ItemSelectedListener(context).apply(init)
}

/** Collects the handlers given inside onItemSelectedListener { } and calls them on each selection. */
class ItemSelectedListener(private val context: CoroutineContext) : AdapterView.OnItemSelectedListener {

    private var selected: (suspend CoroutineScope.(AdapterView<*>?, View?, Int, Long) -> Unit)? = null
    private var nothingSelected: (suspend CoroutineScope.(AdapterView<*>?) -> Unit)? = null

    fun onItemSelected(listener: suspend CoroutineScope.(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) -> Unit) {
        selected = listener
    }

    fun onNothingSelected(listener: suspend CoroutineScope.(p0: AdapterView<*>?) -> Unit) {
        nothingSelected = listener
    }

    override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
        val handler = selected ?: return
        start(context) { handler(p0, p1, p2, p3) }
    }

    override fun onNothingSelected(p0: AdapterView<*>?) {
        val handler = nothingSelected ?: return
        start(context) { handler(p0) }
    }
}
