/*
 * Sets the address label to the decoded value for the label field; any other name leaves the input
 * unchanged.
 */
package com.obdavex.core.components.crypto

internal class LabelParser : CryptoParamHandler
{
    override fun applyParam(decodedName: String, decodedValue: String, builder: CryptoPaymentData) = builder.run {
        if (CryptoUriField.LABEL.fieldName == decodedName) {
            copy(address = address.copy(label = decodedValue))
        } else {
            this
        }
    }

}
