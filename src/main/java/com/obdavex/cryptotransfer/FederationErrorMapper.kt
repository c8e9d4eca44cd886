/*
 * Replaces a failed federation lookup with a validation error on the FEDERATION_ADDRESS field. Its
 * message is the localized invalid-federation-address string, read through the resolver's
 * Resources when the error occurs. Details of the original exception are dropped.
 */
package com.obdavex.cryptotransfer

import com.obdavex.domain.validation.ValidatedField
import com.obdavex.domain.validation.ValidationErrors
import com.obdavex.model.accounts.ResolvedCryptoAddress
import com.obdavex.model.error.cryptoTransfer.InvalidFederationAddressException
import com.obdavex.R
import io.reactivex.Single

internal class FederationErrorMapper(
        private val mapper: FederationAddressMapper
) : (InvalidFederationAddressException) -> Single<ResolvedCryptoAddress> {

    override fun invoke(it: InvalidFederationAddressException) =
            Single.error<ResolvedCryptoAddress>(
                    ValidationErrors.createException(
                            ValidatedField.FEDERATION_ADDRESS,
                            mapper.resolver.resources.getString(R.string.validation_error_invalid_federation_address)
                    )
            )

}
