/*
 * Currency helper that adds nothing to CoreCurrencyUtilsImpl's inherited behaviour.
 */
package com.braririo.app.commons.currency_utils

import com.braririo.core.app.commons.currency.CoreCurrencyUtilsImpl

class CurrencyUtilsImpl : CoreCurrencyUtilsImpl()
