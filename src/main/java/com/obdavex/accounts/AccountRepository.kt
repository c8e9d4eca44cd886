/*
 * Exposes account and card data as one-shot RxJava results. Reads return a Single that emits one
 * value or an error. Writes such as transferFunds and activateAddress return a Completable that
 * only signals success or failure. getAccountsAndCards delivers both lists in one Pair, accounts
 * first and cards second.
 */
package com.obdavex.accounts

import com.obdavex.model.accounts.Account
import com.obdavex.model.accounts.Balance
import com.obdavex.model.accounts.Card
import com.obdavex.model.currency.Currency
import io.reactivex.Completable
import io.reactivex.Single
import java.math.BigDecimal

/**
 * The accounts and cards as the server gives them.
 */
interface AccountRepository {

    fun getAccountsAndCards(): Single<Pair<List<Account>, List<Card>>>

    fun getAccount(accountId: String): Single<Account>

    fun transferFunds(accountId: String, cardId: String, amount: BigDecimal): Completable

    fun getAccountBalance(accountId: String): Single<Balance>

    fun getAccountByCurrency(currency: Currency): Single<Account>

    fun getCard(cardId: String): Single<Card>

    fun activateAddress(accountId: String): Completable
}
