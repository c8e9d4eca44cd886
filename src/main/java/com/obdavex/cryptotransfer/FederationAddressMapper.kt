/*
 * Acts on the result of the federation-address format check for one address and currency. A valid
 * federation address is looked up through the transfer service, and an
 * InvalidFederationAddressException from that lookup is replaced by a field validation error.
 * Otherwise the text is checked as a plain crypto address. Failing that check throws its
 * validation error, and passing it yields an empty Maybe.
 */
package com.obdavex.cryptotransfer

import com.obdavex.domain.validation.ValidatedField
import com.obdavex.domain.validation.ValidationInput
import com.obdavex.domain.validation.ValidationResult
import com.obdavex.domain.validation.validateAndThrow
import com.obdavex.model.accounts.ResolvedCryptoAddress
import com.obdavex.model.currency.Currency
import com.obdavex.model.error.cryptoTransfer.InvalidFederationAddressException
import com.obdavex.utils.retry.mapExceptionAndResumeNext
import io.reactivex.Maybe
import io.reactivex.functions.Function

internal class FederationAddressMapper(
        internal val resolver: CryptoAddressResolverImpl,
        private val address: String,
        private val currency: Currency.CryptoCurrency
) : Function<ValidationResult, Maybe<ResolvedCryptoAddress>> {

    override fun apply(validationResult: ValidationResult): Maybe<ResolvedCryptoAddress> =
            if (validationResult.isValid) {
                resolver.cryptoTransferService.getCryptoAddressByFederation(address)
                        .mapExceptionAndResumeNext(InvalidFederationAddressException::class.java, FederationErrorMapper(this))
                        .toMaybe()
            } else {
                resolver.validationFactory.cryptoAddress(currency)
                        .validateAndThrow(ValidationInput(ValidatedField.FEDERATION_ADDRESS, address))
                        .andThen(Maybe.empty())
            }
}
