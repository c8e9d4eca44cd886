/*
 * Serves the crypto account stream by asking the repository for the account in currency WXT and
 * returning the Optional as is, so callers must handle absence.
 */
package com.obdavex.domain.accounts.crypto

import app.common.util.optional.Optional
import com.obdavex.accounts.CryptoAccountRepository
import com.obdavex.model.accounts.CryptoAccount
import com.obdavex.model.currency.Currency
import io.reactivex.Observable

class CryptoAccountsUseCaseImpl(private val cryptoAccountsService: CryptoAccountRepository) : CryptoAccountsUseCase {

    override fun cryptoAccountStream(): Observable<Optional<CryptoAccount>> {
        return cryptoAccountsService.findCryptoAccount(Currency.WXT)
    }
}
