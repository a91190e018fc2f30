/*
 * Maps an integer language id to a localized language name, and returns an empty string for ids
 * outside the listed values and ranges.
 */
@file:JvmName("RelatedActivitiesViewKt")

package com.braririo.app.presentation.views

import com.braririo.R
import com.braririo.kosmo.string

private const val LANG_ES_START = 10
private const val LANG_ES_END = 19

private const val LANG_EN_START = 100
private const val LANG_EN_END = 109

private const val LANG_PT_START = 200
private const val LANG_PT_END = 209

private const val LANG_FR_START = 300
private const val LANG_FR_END = 309

private const val LANG_IT_START = 400
private const val LANG_IT_END = 409

const val LANG_ES_ID = 1
const val LANG_EN_ID = 20

/**
 * Ids match exactly or by inclusive range: 1 and 15 give the Spanish string, 105 gives the English
 * one, and 210 falls outside every range and gives an empty string.
 */
fun Int.buildLang(): String {
    return when (this) {
        LANG_ES_ID, in LANG_ES_START..LANG_ES_END -> string(R.string.spanish)
        LANG_EN_ID, in LANG_EN_START..LANG_EN_END -> string(R.string.english)
        in LANG_PT_START..LANG_PT_END -> string(R.string.portuguese)
        in LANG_FR_START..LANG_FR_END -> string(R.string.frances)
        in LANG_IT_START..LANG_IT_END -> string(R.string.italian)
        else -> ""
    }
}
