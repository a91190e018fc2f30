/*
 * Reads an integer resource by id from the context's resources.
 */
package com.braririo.kosmo

import android.content.Context

fun Context.int(id: Int) = resources.getInteger(id)
