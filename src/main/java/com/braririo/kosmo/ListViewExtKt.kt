/*
 * Wraps setOnItemClickListener so a Kotlin lambda receives the parent, clicked view, position and
 * row id.
 */
@file:JvmName("ListViewExtKt")

package com.braririo.kosmo

import android.view.View
import android.widget.AdapterView
import android.widget.ListView

fun ListView.itemClick(itemClick: (parent: AdapterView<*>, view: View, position: Int, id: Long) -> Unit) {
    this.setOnItemClickListener { parent, view, position, id ->
        itemClick(parent, view, position, id)
    }
}
