/*
 * Declares crypto account access: address activation by account id, a stream of all crypto
 * accounts, and a stream of the optional account for a currency.
 */
package com.obdavex.accounts

import app.common.util.optional.Optional
import com.obdavex.model.accounts.CryptoAccount
import com.obdavex.model.currency.Currency
import io.reactivex.Completable
import io.reactivex.Observable

interface CryptoAccountRepository {
    fun activateAddress(accountId: String): Completable
    fun getCryptoAccounts(): Observable<List<CryptoAccount>>
    fun findCryptoAccount(currency: Currency): Observable<Optional<CryptoAccount>>
}
