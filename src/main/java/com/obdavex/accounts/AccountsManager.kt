/*
 * Declares the account and card operations offered to the UI: streams of accounts and cards,
 * Completable refresh and change calls, and direct selection and visibility changes.
 */
package com.obdavex.accounts

import app.common.util.optional.Optional
import com.obdavex.model.accounts.Account
import com.obdavex.model.accounts.Card
import com.obdavex.model.currency.Currency
import com.obdavex.model.ui.AccountUi
import com.obdavex.utils.Resettable
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.math.BigDecimal

/**
 * Account and card operations for the UI. Also Resettable.
 */
interface AccountsManager : Resettable {

    /** Cancels the running refreshes. */
    fun cancelSync()

    /** Refreshes the accounts and cards. */
    fun syncAccounts(): Completable

    fun observeAccounts(): Observable<List<Account>>

    fun observeAccount(accountId: String): Observable<Account>

    /**
     * Returns an Optional-wrapped stream, while getAccountByCurrency below returns a one-shot
     * Single with no Optional.
     */
    fun observeAccountByCurrency(currency: Currency): Observable<Optional<Account>>

    fun getAccountByCurrency(currency: Currency): Single<Account>

    fun refreshAll(): Completable

    fun removeAccount(accountId: String): Completable

    fun observeCards(): Observable<List<Card>>

    fun observeCard(cardId: String): Observable<Card>

    fun refreshAccount(accountId: String): Completable

    /**
     * Takes the amount as a BigDecimal, so no floating-point value crosses this interface.
     */
    fun transferFunds(accountId: String, cardId: String, amount: BigDecimal): Completable

    /**
     * Takes the whole list of UI settings at once, and the result is a Completable.
     */
    fun saveAccountUis(accountUis: List<AccountUi>): Completable

    /**
     * This call and the two after it return Unit rather than Completable, so callers have nothing
     * to wait on or to observe errors from.
     */
    fun selectAccount(accountId: String)

    fun hideAccount(accountId: String)

    fun unhideAccount(accountId: String)
}
