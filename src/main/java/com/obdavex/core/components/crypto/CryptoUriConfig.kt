/*
 * Describes how one currency's payment URI is built and read. fields maps payment data to ordered
 * key/value pairs to write, fieldParsers are applied to each parsed query pair, and supported
 * gates building. The companion gives the default handler set and helpers that each turn one
 * optional value into a pair or null, and collectFields joins those pairs.
 */
package com.obdavex.core.components.crypto

import com.obdavex.model.accounts.CryptoAddress

internal data class CryptoUriConfig(

    val fields: (CryptoPaymentData) -> List<Pair<CryptoUriField, String>>,

    val fieldParsers: Set<CryptoParamHandler>,

    val supported: Boolean
) {

    companion object {

        fun defaultFieldParsers(): Set<CryptoParamHandler> =
            mutableSetOf(
                AmountParser(),
                DestinationTagParser(),
                LabelParser(),
                MessageParser()
            )

        /**
         * Returns null for a null or empty tag, so callers can skip the field with ?.let.
         */
        fun destinationTagField(address: CryptoAddress): Pair<CryptoUriField, String>? {
            val destinationTag: String? = address.destinationTag
            return when {
                destinationTag.isNullOrEmpty() -> null
                else -> Pair(CryptoUriField.DESTINATION_TAG, destinationTag!!)
            }
        }

        fun labelField(address: CryptoAddress): Pair<CryptoUriField, String>? {
            val label = address.label
            return when {
                label.isNullOrEmpty() -> null
                else -> Pair(CryptoUriField.LABEL, label!!)
            }
        }

        fun messageField(data: CryptoPaymentData): Pair<CryptoUriField, String>? {
            val message = data.message
            return when {
                message.isNullOrEmpty() -> null
                else -> Pair(CryptoUriField.MESSAGE, message!!)
            }
        }

        /**
         * Only a null amount is skipped; unlike the string helpers, there is no empty check.
         */
        fun amountField(data: CryptoPaymentData): Pair<CryptoUriField, String>? =
            data.amount?.let { Pair(CryptoUriField.AMOUNT, it.toPlainString()) }

        /**
         * This order is the order the query parameters are written in: label, amount, message. A
         * destination tag is not added here.
         */
        fun collectFields(data: CryptoPaymentData): List<Pair<CryptoUriField, String>> {
            val fields = arrayListOf<Pair<CryptoUriField, String>>()
            labelField(data.address)?.let(fields::add)
            amountField(data)?.let(fields::add)
            messageField(data)?.let(fields::add)
            return fields
        }
    }
}
