/*
 * Contract for a payment screen: it exposes its currency and validates the address, destination
 * tag and message asynchronously.
 */
package com.obdavex.core.components.crypto

import com.obdavex.model.currency.Currency
import io.reactivex.Single

interface CryptoPaymentView
{
    val currency: Currency

    fun validateAddress(address: String): Single<Boolean>

    fun validateDestinationTag(destinationTag: String): Single<Boolean>

    fun validateMessage(message: String): Single<Boolean>
}
