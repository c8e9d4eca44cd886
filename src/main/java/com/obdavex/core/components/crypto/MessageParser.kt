/*
 * Stores the decoded value as the payment message for the message field; any other name returns
 * the builder unchanged.
 */
package com.obdavex.core.components.crypto

internal class MessageParser : CryptoParamHandler
{
    override fun applyParam(decodedName: String, decodedValue: String, builder: CryptoPaymentData) = builder.run {
        if (CryptoUriField.MESSAGE.fieldName == decodedName) {
            copy(message = decodedValue)
        } else {
            this
        }
    }
}
