/*
 * Declares the fiat account queries: a single account by id or by currency, and account lists
 * chosen by an AccountFilter, with each account's cards narrowed by an AccountsType.
 */
package com.obdavex.domain.accounts.fiat

import com.obdavex.domain.accounts.filter.AccountFilter
import com.obdavex.domain.accounts.filter.AccountsType
import com.obdavex.model.accounts.FiatAccount
import com.obdavex.model.currency.Currency
import io.reactivex.Observable

interface FiatAccountsUseCase {
    fun applyCardsType(account: FiatAccount, cardsType: AccountsType): FiatAccount

    fun accountStreamByType(
        accountsType: AccountFilter,
        cardsType: AccountsType
    ): Observable<List<FiatAccount>>

    fun fiatAccountsByCurrency(currency: Currency): Observable<FiatAccount>
    fun accountStream(accountId: String, cardsType: AccountsType = AccountsType.ALL): Observable<FiatAccount>
}
