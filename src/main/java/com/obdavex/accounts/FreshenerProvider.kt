/*
 * Declares factories for Fresheners over accounts, cards, single accounts, balances, single cards
 * and account UI data. Each factory takes a way to fetch fresh data, a save action that receives
 * the fetched value, and a login flag; the two account UI factories also take a reader of what is
 * already stored. Per-item factories take the id separately from a lookup function that expects
 * that id.
 */
package com.obdavex.accounts

import app.common.util.optional.Optional
import com.obdavex.model.accounts.Account
import com.obdavex.model.accounts.Balance
import com.obdavex.model.accounts.Card
import com.obdavex.model.ui.AccountUi
import com.obdavex.services.common.sync.Freshener
import io.reactivex.Single

interface FreshenerProvider {

    /**
     * accountsSource yields accounts and cards as one pair, so a single save action receives both
     * lists together.
     */
    fun createAccountsFreshener(
        accountsSource: () -> Single<Pair<List<Account>, List<Card>>>,
        saveAction: (Pair<List<Account>, List<Card>>) -> Unit,
        isLoggedIn: Boolean
    ): Freshener

    /**
     * The id is given separately from cardsByAccountId, which expects it as its argument when the
     * fetch runs.
     */
    fun createCardsFreshener(
        accountId: String,
        cardsByAccountId: (accountId: String) -> Single<List<Card>>,
        saveAction: (List<Card>) -> Unit,
        isLoggedIn: Boolean
    ): Freshener

    fun createAccountFreshener(
        accountId: String,
        accountById: (id: String) -> Single<Account>,
        saveAction: (Account) -> Unit,
        isLoggedIn: Boolean
    ): Freshener

    fun createBalanceFreshener(
        accountId: String,
        balanceByAccountId: (accountId: String) -> Single<Balance>,
        saveAction: (Balance) -> Unit,
        isLoggedIn: Boolean
    ): Freshener

    fun createCardFreshener(
        cardId: String,
        cardById: (cardId: String) -> Single<Card>,
        saveAction: (Card) -> Unit,
        isLoggedIn: Boolean
    ): Freshener

    /**
     * Besides the fetch, takes existing, which reads the stored AccountUi for an id as an
     * Optional.
     */
    fun createAccountUiFreshener(
        accountId: String,
        uiByAccountId: (accountId: String) -> Single<AccountUi>,
        saveAction: (AccountUi) -> Unit,
        existing: (accountId: String) -> Single<Optional<AccountUi>>,
        isLoggedIn: Boolean
    ): Freshener

    /**
     * Whole-list counterpart of createAccountUiFreshener: existing returns all stored AccountUi
     * values instead of one by id.
     */
    fun createAccountUisFreshener(
        source: () -> Single<List<AccountUi>>,
        saveAction: (List<AccountUi>) -> Unit,
        existing: () -> Single<List<AccountUi>>,
        isLoggedIn: Boolean
    ): Freshener
}
