/*
 * Validates wallet input locally before asking the blockchain. A form validator is rebuilt on
 * every call for the given currency, covering the address field and whichever field the currency's
 * destination tag names. validateAddress runs both rules together and, only if they pass, forwards
 * the wallet to the blockchain source through WalletAddressValidationMapper.
 */
package com.obdavex.cryptotransfer

import com.obdavex.blockchain.BlockchainSource
import com.obdavex.destinationtag.DestinationTagProvider
import com.obdavex.domain.validation.MultiValidator
import com.obdavex.domain.validation.ValidatedField
import com.obdavex.domain.validation.ValidationInput
import com.obdavex.domain.validation.factory.ValidatorFactory
import com.obdavex.model.blockchain.AddressValidationResponse
import com.obdavex.model.currency.Currency
import com.obdavex.model.transfer.Wallet
import io.reactivex.Completable
import io.reactivex.Single

class WalletAddressValidatorImpl(
        private val validatorFactory: ValidatorFactory,
        internal val blockchainService: BlockchainSource,
        private val destinationTagProvider: DestinationTagProvider
) : WalletAddressValidator {

    private fun createValidatorForCurrency(currency: Currency): MultiValidator {
        val cryptoAddressRule = validatorFactory.cryptoAddress(currency)
        val moneroPaymentIdRule = validatorFactory.cryptoTag(currency)

        return validatorFactory.formBuilder()
                .apply {
                    addValidators(ValidatedField.CRYPTO_ADDRESS, cryptoAddressRule)
                    // Which tag field is used depends on the currency's DestinationTag, but its
                    // rule always comes from cryptoTag for that currency.
                    addValidators(destinationTagProvider.forCurrency(currency).validationRule, moneroPaymentIdRule)
                }
                .build()
    }

    /**
     * Builds the full form but feeds it a single input, the given field and value.
     */
    override fun validateField(currency: Currency, fieldName: ValidatedField, value: String): Completable =
            createValidatorForCurrency(currency)
                    .validateAll(ValidationInput(fieldName, value))

    /**
     * toSingle emits the wallet only after both checks complete, so a validation error skips the
     * blockchain call.
     */
    override fun validateAddress(wallet: Wallet): Single<AddressValidationResponse> =
            createValidatorForCurrency(wallet.currency)
                    .validateAll(
                            ValidationInput(ValidatedField.CRYPTO_ADDRESS, wallet.address),
                            ValidationInput(destinationTagProvider.forCurrency(wallet.currency).validationRule, wallet.addressTag))
                    .toSingle(WalletCallable(wallet))
                    .flatMap(WalletAddressValidationMapper(this))
}
