/*
 * Names the three kinds of pasted input. For each kind it decides which validation rule applies
 * and how the raw string becomes a CryptoAddress.
 */
package com.obdavex.presenters.cryptoTransfer.address.presenter

import com.obdavex.domain.validation.ValidatedField
import com.obdavex.model.accounts.CryptoAddress
import com.obdavex.model.currency.Currency
import com.obdavex.utils.cryptotag.CryptoTagResolver

internal enum class PasteType {
    ADDRESS, TAG, URI;

    fun validationFor(currency: Currency) = when (this) {
        PasteType.ADDRESS -> ValidatedField.CRYPTO_ADDRESS
        // Tag validation depends on the currency, so the rule comes from CryptoTagResolver for
        // that currency.
        PasteType.TAG -> CryptoTagResolver.resolve(currency).validationRule
        else -> ValidatedField.CRYPTO_ADDRESS
    }

    /**
     * A TAG string fills destinationTag. ADDRESS and URI strings both fill address.
     */
    fun toCryptoAddress(value: String) = when (this) {
        PasteType.ADDRESS -> CryptoAddress(address = value)
        PasteType.TAG -> CryptoAddress(destinationTag = value)
        else -> CryptoAddress(address = value)
    }
}
