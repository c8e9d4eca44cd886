/*
 * Resolves federation-style addresses into crypto addresses through a chain of gates. The currency
 * must support federation addresses, the current global actions must allow Stellar, and the text
 * must pass the federation-address format check before the service lookup runs. The first two
 * gates yield an empty Maybe when they fail. Text that is not a federation address falls back to a
 * plain crypto-address check in FederationAddressMapper. The helper functions receive this
 * instance and read its internal fields.
 */
package com.obdavex.cryptotransfer

import android.content.res.Resources
import com.obdavex.crypto.transfer.CryptoTransferService
import com.obdavex.di.actions.GlobalActionsUseCase
import com.obdavex.domain.validation.ValidatedField
import com.obdavex.domain.validation.ValidationInput
import com.obdavex.domain.validation.factory.ValidatorFactory
import com.obdavex.model.accounts.ResolvedCryptoAddress
import com.obdavex.model.currency.Currency
import io.reactivex.Maybe

class CryptoAddressResolverImpl(
        internal val validationFactory: ValidatorFactory,
        internal val cryptoTransferService: CryptoTransferService,
        private val actionsUseCase: GlobalActionsUseCase,
        internal val resources: Resources
) : CryptoAddressResolver {

    internal fun resolveFederationAddress(address: String, currency: Currency.CryptoCurrency) =
            validationFactory.federationAddress(currency)
                    .validate(ValidationInput(ValidatedField.FEDERATION_ADDRESS, address))
                    .flatMapMaybe(FederationAddressMapper(this, address, currency))

    override fun resolve(address: String, currency: Currency.CryptoCurrency): Maybe<ResolvedCryptoAddress> =
        if (!currency.hasFederationAddress) {
            Maybe.empty()
        } else {
            actionsUseCase.actionsStream()
                    .firstOrError()
                    .map(ActionsEnabledPredicate)
                    .flatMapMaybe(FederationLookupFunction(this, address, currency))
        }
}
