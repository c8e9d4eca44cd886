package com.obdavex.services.notifications.api.accounttype

import com.fasterxml.jackson.core.i_2
import com.fasterxml.jackson.core.p
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.g_2
import com.fasterxml.jackson.databind.k_2
import com.fasterxml.jackson.databind.l
import com.obdavex.services.notifications.api.model.AccountTransactionContainerApiModel
import com.obdavex.services.notifications.api.model.AccountTransactionTypeApiModel
import com.obdavex.services.notifications.api.model.BonusAccountTransactionApiModel
import com.obdavex.services.notifications.api.model.CryptoAccountTransactionApiModel
import com.obdavex.services.notifications.api.model.FiatAccountTransactionApiModel

/**
 * Builds a container in which at most one of the crypto, fiat or bonus fields is set, chosen by
 * the payload's type.
 */
class AccountTransactionApiModelDeserializer : k_2<AccountTransactionContainerApiModel>() {
    override fun deserialize(parser: i_2, ctxt: g_2): AccountTransactionContainerApiModel {
        val model = AccountTransactionContainerApiModel()
        // The payload is read into a tree first so its type can be inspected before the whole tree
        // is read again as a model.
        val dataNode = parser.j().readTree<p>(parser) as l
        val mapper = parser.j() as ObjectMapper

        // The "transaction_type" field selects which transaction model the payload is read into
        when (mapper.readValue(dataNode["transaction_type"].toString(), AccountTransactionTypeApiModel::class.java)) {
            // Stable-coin transactions share the crypto model and land in cryptoTransaction, so
            // AccountTransactionWrapperSerializer later tags them CRYPTO, not STABLE_COIN.
            AccountTransactionTypeApiModel.STABLE_COIN, AccountTransactionTypeApiModel.CRYPTO -> {
                model.cryptoTransaction = mapper.readValue(dataNode.toString(), CryptoAccountTransactionApiModel::class.java)
            }
            AccountTransactionTypeApiModel.FIAT -> {
                model.fiatTransaction = mapper.readValue(dataNode.toString(), FiatAccountTransactionApiModel::class.java)
            }
            AccountTransactionTypeApiModel.BONUS -> {
                model.bonusTransaction = mapper.readValue(dataNode.toString(), BonusAccountTransactionApiModel::class.java)
            }
        }
        // For UNKNOWN no branch matches, and the container is returned with all three fields
        // unset.
        return model
    }
}
