/*
 * Number helpers that run an action after this many milliseconds on a Handler and round doubles
 * half-to-even.
 */
package com.braririo.kosmo

import android.os.Handler
import java.math.BigDecimal
import java.math.RoundingMode

fun Int.delay(action: () -> Unit) {
    Handler().postDelayed(action, toLong())
}

fun Double.round(decimals: Int): Double {
    return BigDecimal(this).setScale(decimals, RoundingMode.HALF_EVEN).toDouble()
}
/**
 * For example, 3.0 gives "3", while 3.14159 with 2 decimals gives "3.14".
 */
fun Double.cleanRound(decimals: Int): String = if(this.toInt().toDouble() == this) this.toInt().toString() else (this).round(decimals).toString()
