/*
 * Copies the decoded value into the address's destination tag when the name matches; any other
 * name returns the builder unchanged.
 */
package com.obdavex.core.components.crypto

internal class DestinationTagParser : CryptoParamHandler
{
    override fun applyParam(decodedName: String, decodedValue: String, builder: CryptoPaymentData) = builder.run {
        if (CryptoUriField.DESTINATION_TAG.fieldName == decodedName) {
            copy(address = address.copy(destinationTag = decodedValue))
        } else {
            this
        }
    }

}
