/*
 * Implements FreshenerProvider by handing each request to FreshenerFactory.createFreshener with a
 * cache key, a five-minute refresh interval, the login flag, a fetch, the save action and a
 * completion event. Per-item factories bind their id into the fetch and into a key of the form
 * prefix-id, so each id gets its own key. The fetch is either the given source itself, an inline
 * lambda around the id lookup, or a CardLookup, AccountUiLookup or ExistingMergeSource built from
 * the arguments. Each completeEvent lambda creates a new EmptyResult whenever it is invoked.
 */
package com.obdavex.accounts

import app.common.util.optional.Optional
import com.obdavex.model.accounts.Account
import com.obdavex.model.accounts.Balance
import com.obdavex.model.accounts.Card
import com.obdavex.model.ui.AccountUi
import com.obdavex.services.common.sync.Freshener
import com.obdavex.services.common.sync.FreshenerFactory
import com.obdavex.services.common.sync.RefreshInterval
import io.reactivex.Single

class FreshenerProviderImpl(
        private val freshenerFactory: FreshenerFactory
) : FreshenerProvider {

    override fun createAccountsFreshener(
            accountsSource: () -> Single<Pair<List<Account>, List<Card>>>,
            saveAction: (Pair<List<Account>, List<Card>>) -> Unit,
            isLoggedIn: Boolean
    ): Freshener {
        // The key has no id suffix, so every call shares the key accounts, and accountsSource is
        // passed through unchanged.
        return freshenerFactory.createFreshener(
                KEY_ACCOUNTS,
                RefreshInterval.FIVE_MINUTES,
                isLoggedIn,
                accountsSource,
                saveAction = saveAction,
                completeEvent = { EmptyResult() }
        )
    }

    override fun createCardsFreshener(
            accountId: String,
            cardsByAccountId: (accountId: String) -> Single<List<Card>>,
            saveAction: (List<Card>) -> Unit,
            isLoggedIn: Boolean
    ): Freshener {
        // For accountId 42 the key is cards-42; the lambda captures accountId so the factory can
        // fetch without knowing it.
        return freshenerFactory.createFreshener(
                "$KEY_CARDS-$accountId",
                RefreshInterval.FIVE_MINUTES,
                isLoggedIn,
                { cardsByAccountId(accountId) },
                saveAction = saveAction,
                completeEvent = { EmptyResult() }
        )
    }

    override fun createAccountFreshener(
            accountId: String,
            accountById: (id: String) -> Single<Account>,
            saveAction: (Account) -> Unit,
            isLoggedIn: Boolean
    ): Freshener {
        // For id 42 this key is account-42, apart from cards-42 above and account-balance-42
        // below, so the same id never collides across these kinds.
        return freshenerFactory.createFreshener(
                "$KEY_ACCOUNT-$accountId",
                RefreshInterval.FIVE_MINUTES,
                isLoggedIn,
                { accountById(accountId) },
                saveAction = saveAction,
                completeEvent = { EmptyResult() }
        )
    }

    override fun createBalanceFreshener(
            accountId: String,
            balanceByAccountId: (accountId: String) -> Single<Balance>,
            saveAction: (Balance) -> Unit,
            isLoggedIn: Boolean
    ): Freshener {
        // Prefix account-balance, so for accountId 42 the key is account-balance-42.
        return freshenerFactory.createFreshener(
                "$KEY_BALANCE-$accountId",
                RefreshInterval.FIVE_MINUTES,
                isLoggedIn,
                { balanceByAccountId(accountId) },
                saveAction = saveAction,
                completeEvent = { EmptyResult() }
        )
    }

    override fun createCardFreshener(
            cardId: String,
            cardById: (cardId: String) -> Single<Card>,
            saveAction: (Card) -> Unit,
            isLoggedIn: Boolean
    ): Freshener {
        // CardLookup, built from cardById and cardId, is passed as the fetch where the other
        // per-item methods pass an inline lambda.
        return freshenerFactory.createFreshener(
                "$KEY_CARD-$cardId",
                RefreshInterval.FIVE_MINUTES,
                isLoggedIn,
                CardLookup(cardById, cardId),
                saveAction = saveAction,
                completeEvent = { EmptyResult() }
        )
    }

    override fun createAccountUiFreshener(
            accountId: String,
            uiByAccountId: (accountId: String) -> Single<AccountUi>,
            saveAction: (AccountUi) -> Unit,
            existing: (accountId: String) -> Single<Optional<AccountUi>>,
            isLoggedIn: Boolean
    ): Freshener {
        // AccountUiLookup receives the existing reader, the id and the remote lookup, so the fetch
        // is built from both stored and fetched sources.
        return freshenerFactory.createFreshener(
                "$KEY_ACCOUNT_UI-$accountId",
                RefreshInterval.FIVE_MINUTES,
                isLoggedIn,
                AccountUiLookup(existing, accountId, uiByAccountId),
                saveAction = saveAction,
                completeEvent = { EmptyResult() }
        )
    }

    override fun createAccountUisFreshener(
            source: () -> Single<List<AccountUi>>,
            saveAction: (List<AccountUi>) -> Unit,
            existing: () -> Single<List<AccountUi>>,
            isLoggedIn: Boolean
    ): Freshener {
        // Uses the bare prefix account-ui as its key, distinct from per-id keys such as
        // account-ui-42; ExistingMergeSource receives both existing and source.
        return freshenerFactory.createFreshener(
                KEY_ACCOUNT_UI,
                RefreshInterval.FIVE_MINUTES,
                isLoggedIn,
                ExistingMergeSource(existing, source),
                saveAction = saveAction,
                completeEvent = { EmptyResult() }
        )
    }

    /**
     * Key prefixes: per-item methods append a hyphen and the id, so changing a value here changes
     * every key built from it.
     */
    companion object {
        private const val KEY_ACCOUNTS = "accounts"
        private const val KEY_CARDS = "cards"
        private const val KEY_ACCOUNT = "account"
        private const val KEY_BALANCE = "account-balance"
        private const val KEY_CARD = "card"
        private const val KEY_ACCOUNT_UI = "account-ui"
    }
}
