/*
 * Maps one decoded URI parameter onto payment data and returns the updated copy.
 */
package com.obdavex.core.components.crypto

internal interface CryptoParamHandler
{
    fun applyParam(decodedName: String, decodedValue: String, builder: CryptoPaymentData): CryptoPaymentData
}
