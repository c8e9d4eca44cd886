/*
 * Contract for reactive account queries; most methods return streams that keep emitting, while
 * accountByCurrency returns a one-shot Single.
 */
package com.obdavex.domain.accounts

import com.obdavex.domain.accounts.filter.AccountFilter
import com.obdavex.domain.accounts.filter.AccountsType
import com.obdavex.model.accounts.Account
import com.obdavex.model.currency.Currency

import io.reactivex.Observable
import io.reactivex.Single

interface AccountsUseCase {


    fun displayedAccountsStream(): Observable<List<Account>>


    /**
     * Both filters default to ALL, so a call with no arguments asks for every account and card;
     * the second filter applies only to cards.
     */
    fun accountsStream(accountsType: AccountFilter = AccountFilter.ALL, cardsType: AccountsType = AccountsType.ALL): Observable<List<Account>>


    fun currencyAccountStream(currency: Currency): Observable<Account>


    fun cardAccountsStream(cardId: String): Observable<List<Account>>


    fun accountStream(accountId: String, cardsType: AccountsType = AccountsType.ALL): Observable<Account>


    fun allAccountsStream(): Observable<List<Account>>



    fun accountByCurrency(currency: Currency): Single<Account>
}
