/*
 * Per-currency converter between URI strings and payment data, which also lists the fields that
 * apply to an address.
 */
package com.obdavex.core.components.crypto

import com.obdavex.model.accounts.CryptoAddress
import io.reactivex.Single

interface CryptoUri
{
    fun parse(uriString: String?): Single<CryptoPaymentData>

    fun toUriString(data: CryptoPaymentData): String?

    fun getParams(address: CryptoAddress): List<CryptoUriField>
}
