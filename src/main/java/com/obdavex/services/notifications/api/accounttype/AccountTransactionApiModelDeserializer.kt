/*
 * Reads a JSON account transaction into a container that holds one of three typed transaction
 * fields, chosen by the transaction_type value. The object is first read as a tree so its type can
 * be inspected, then re-read in full into the chosen model class.
 * AccountTransactionWrapperSerializer writes the populated field back out in the same flat layout.
 */
package com.obdavex.services.notifications.api.accounttype

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.TreeNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import com.obdavex.services.notifications.api.model.AccountTransactionContainerApiModel
import com.obdavex.services.notifications.api.model.AccountTransactionTypeApiModel
import com.obdavex.services.notifications.api.model.BonusAccountTransactionApiModel
import com.obdavex.services.notifications.api.model.CryptoAccountTransactionApiModel
import com.obdavex.services.notifications.api.model.FiatAccountTransactionApiModel

class AccountTransactionApiModelDeserializer : JsonDeserializer<AccountTransactionContainerApiModel>() {
    override fun deserialize(parser: JsonParser, ctxt: DeserializationContext): AccountTransactionContainerApiModel {
        val model = AccountTransactionContainerApiModel()
        // Reading the tree consumes the whole object from the parser, so the payload can be parsed
        // twice below from its text: once for the type and once for the model.
        val dataNode = parser.codec.readTree<TreeNode>(parser) as JsonNode
        // toString on the type node yields quoted JSON text, for example "stablecoin" with its
        // quotes, which readValue turns into a string and hands to parseType, matching
        // STABLE_COIN.
        val mapper = parser.codec as ObjectMapper

        // The "transaction_type" field selects which transaction model the payload is read into
        when (mapper.readValue(dataNode["transaction_type"].toString(), AccountTransactionTypeApiModel::class.java)) {
            // STABLE_COIN and CRYPTO share the crypto model, so a stablecoin transaction comes
            // back out of AccountTransactionWrapperSerializer with transaction_type CRYPTO.
            AccountTransactionTypeApiModel.STABLE_COIN, AccountTransactionTypeApiModel.CRYPTO -> {
                model.cryptoTransaction = mapper.readValue(dataNode.toString(), CryptoAccountTransactionApiModel::class.java)
            }
            AccountTransactionTypeApiModel.FIAT -> {
                model.fiatTransaction = mapper.readValue(dataNode.toString(), FiatAccountTransactionApiModel::class.java)
            }
            AccountTransactionTypeApiModel.BONUS -> {
                model.bonusTransaction = mapper.readValue(dataNode.toString(), BonusAccountTransactionApiModel::class.java)
            }
            AccountTransactionTypeApiModel.UNKNOWN -> {}
        }
        // For UNKNOWN the container is returned with all three fields unset.
        return model
    }
}
