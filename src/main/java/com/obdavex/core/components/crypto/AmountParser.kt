/*
 * Sets the amount only when the parameter is the amount field and its value parses as a positive
 * decimal.
 */
package com.obdavex.core.components.crypto

import app.util.getLogTag
import com.obdavex.utils.AppLogger
import java.math.BigDecimal

internal class AmountParser : CryptoParamHandler
{
    override fun applyParam(decodedName: String, decodedValue: String, builder: CryptoPaymentData) = builder.run {
        if (CryptoUriField.AMOUNT.fieldName == decodedName) {
            try {
                val amountBd = BigDecimal(decodedValue)
                // "0.5" sets 0.5, while "0" or "-2" keep the builder as is; text that does not
                // parse is logged and also ignored.
                if (amountBd.signum().let { it > 0 }) {
                    return@run copy(amount = amountBd)
                }
            } catch (e: Exception) {
                AppLogger.errorWithException(this@AmountParser.getLogTag(), "failed to parse amount", e)
            }
        }
        return@run this
    }

}
