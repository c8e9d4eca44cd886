/*
 * Converts the query part of a payment URI: parseParams reads the text after '?' into payment
 * data, and appendParams writes data onto a Uri.Builder.
 */
package com.obdavex.core.components.crypto

import android.net.Uri
import com.obdavex.model.accounts.CryptoAddress
import com.obdavex.model.currency.Currency

internal interface CryptoUriParamsParser {
    fun parseParams(address: CryptoAddress,
                    currency: Currency,
                    params: String): CryptoPaymentData

    fun appendParams(builder: Uri.Builder, data: CryptoPaymentData)
}
