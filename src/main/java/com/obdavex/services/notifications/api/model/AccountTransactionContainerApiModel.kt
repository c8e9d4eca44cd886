/*
 * Groups optional fiat, crypto and bonus account transactions in mutable slots that each default
 * to null.
 */
package com.obdavex.services.notifications.api.model

data class AccountTransactionContainerApiModel(
        var fiatTransaction: FiatAccountTransactionApiModel? = null,
        var cryptoTransaction: CryptoAccountTransactionApiModel? = null,
        var bonusTransaction: BonusAccountTransactionApiModel? = null
)
