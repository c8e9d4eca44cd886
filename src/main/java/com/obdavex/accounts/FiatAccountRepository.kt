/*
 * Declares fiat account streams: one account by id, all fiat accounts, and the optional account
 * holding a given currency.
 */
package com.obdavex.accounts

import app.common.util.optional.Optional
import com.obdavex.model.accounts.FiatAccount
import com.obdavex.model.currency.Currency
import io.reactivex.Observable

interface FiatAccountRepository {
    fun getFiatAccount(accountId: String): Observable<FiatAccount>
    fun getFiatAccounts(): Observable<List<FiatAccount>>
    fun findFiatAccount(currency: Currency): Observable<Optional<FiatAccount>>
}
