/*
 * Extension checks that classify a URL string as the cart page or as one of three checkout steps.
 * Each step check picks the checkout word for a language code and falls back to English. The
 * language defaults to coreLanguageUtils.getCurrentLanguage(), which is evaluated on each call
 * that omits it.
 */
@file:JvmName("CoreStringsTextsUtilsKt")

package com.braririo.core.app.commons.string_utils

import android.content.Context
import com.braririo.core.R
import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.coreLanguageUtils
import com.braririo.kosmo.lowerCase
import com.braririo.kosmo.removeFirstAndLastBar
import com.braririo.kosmo.removeLastBar
import com.braririo.kosmo.string

/**
 * This is exact equality, not containment. removeFirstAndLastBar applies only to the string
 * resource, because the call binds tighter than +. Any query or extra character on the URL makes
 * the result false.
 */
fun String.isCartWithoutParams(context: Context) =
    this == CoreManager.buildConfig.baseUrl.removeLastBar() + "/" + context.string(R.string.relative_cart_without_params)
        .removeFirstAndLastBar()

/**
 * The checkout word must be followed directly by "?". With "es", ".../compra?step=1" is true but
 * ".../compra/pago" is false.
 */
fun String.isBookingSummaryBeforePayment(language: String = coreLanguageUtils.getCurrentLanguage()): Boolean {
    return when (language.lowerCase()) {
        Texts.ES.LANG -> contains("${Texts.ES.CHECKOUT}?", ignoreCase = true)
        Texts.IT.LANG -> contains("${Texts.IT.CHECKOUT}?", ignoreCase = true)
        Texts.PT.LANG -> contains("${Texts.PT.CHECKOUT}?", ignoreCase = true)
        Texts.FR.LANG -> contains("${Texts.FR.CHECKOUT}?", ignoreCase = true)
        else -> contains("${Texts.EN.CHECKOUT}?", ignoreCase = true)
    }
}

/**
 * ES and PT share "compra" but differ in the payment word, so a URL holding "compra/pagamento"
 * matches only under "pt".
 */
fun String.isCheckoutPayment(language: String = coreLanguageUtils.getCurrentLanguage()): Boolean {
    return when (language.lowerCase()) {
        Texts.ES.LANG -> contains("${Texts.ES.CHECKOUT}/${Texts.ES.PAYMENT}", ignoreCase = true)
        Texts.IT.LANG -> contains("${Texts.IT.CHECKOUT}/${Texts.IT.PAYMENT}", ignoreCase = true)
        Texts.PT.LANG -> contains("${Texts.PT.CHECKOUT}/${Texts.PT.PAYMENT}", ignoreCase = true)
        Texts.FR.LANG -> contains("${Texts.FR.CHECKOUT}/${Texts.FR.PAYMENT}", ignoreCase = true)
        else -> contains("${Texts.EN.CHECKOUT}/${Texts.EN.PAYMENT}", ignoreCase = true)
    }
}

/**
 * With "pt", a URL containing "compra/dados" is true, while "compra/datos" only passes under "es".
 */
fun String.isCheckoutInformation(language: String = coreLanguageUtils.getCurrentLanguage()): Boolean {
    return when (language.lowerCase()) {
        Texts.ES.LANG -> contains("${Texts.ES.CHECKOUT}/${Texts.ES.INFORMATION}", ignoreCase = true)
        Texts.IT.LANG -> contains("${Texts.IT.CHECKOUT}/${Texts.IT.INFORMATION}", ignoreCase = true)
        Texts.PT.LANG -> contains("${Texts.PT.CHECKOUT}/${Texts.PT.INFORMATION}", ignoreCase = true)
        Texts.FR.LANG -> contains("${Texts.FR.CHECKOUT}/${Texts.FR.INFORMATION}", ignoreCase = true)
        else -> contains("${Texts.EN.CHECKOUT}/${Texts.EN.INFORMATION}", ignoreCase = true)
    }
}
