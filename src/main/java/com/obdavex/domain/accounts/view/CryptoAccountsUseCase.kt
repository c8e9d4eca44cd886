package com.obdavex.domain.accounts.view

import com.obdavex.domain.accounts.filter.AccountFilter
import com.obdavex.model.accounts.CryptoAccount
import com.obdavex.model.currency.Currency
import io.reactivex.Observable

/**
 * Use case that provides accounts for displaying
 * on the interface.
 */
interface CryptoAccountsUseCase {

    /**
     * Provides all or those accounts that user allowed
     * to display depending on the parameter.
     * @param accountsType - params of accounts filtering
     */
    fun getAccounts(accountsType: AccountFilter): Observable<List<CryptoAccount>>

    /**
     * Provides [CryptoAccount] with specific currency.
     * @param currency - [Currency] of [CryptoAccount] to be sent.
     */
    fun getAccount(currency: Currency): Observable<CryptoAccount>
}
