/*
 * Contract for checking wallet input: a single field value can be validated for a currency, or a
 * whole wallet can be validated into a response.
 */
package com.obdavex.cryptotransfer

import com.obdavex.domain.validation.ValidatedField
import com.obdavex.model.blockchain.AddressValidationResponse
import com.obdavex.model.currency.Currency
import com.obdavex.model.transfer.Wallet
import io.reactivex.Completable
import io.reactivex.Single

interface WalletAddressValidator {

    fun validateField(currency: Currency, fieldName: ValidatedField, value: String): Completable

    fun validateAddress(wallet: Wallet): Single<AddressValidationResponse>
}
