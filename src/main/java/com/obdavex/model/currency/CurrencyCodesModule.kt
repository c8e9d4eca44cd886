/*
 * Provides only the crypto currency set as a Set of Currency.
 */
package com.obdavex.model.currency

import kotlin.jvm.JvmSuppressWildcards

class CurrencyCodesModule {

    fun provideCurrencies(): Set<@JvmSuppressWildcards Currency> {
        return cryptoCurrenciesNotInternalState
    }
}
