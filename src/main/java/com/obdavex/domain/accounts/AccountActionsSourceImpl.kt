package com.obdavex.domain.accounts

import com.obdavex.domain.accounts.filter.AccountsType
import com.obdavex.domain.card.CardsUseCase
import com.obdavex.domain.card.OrderCardInteractor
import com.obdavex.model.accounts.Account
import com.obdavex.model.accounts.BonusAccountActions
import com.obdavex.model.accounts.Card
import com.obdavex.model.accounts.CryptoAccount
import com.obdavex.model.accounts.CryptoAccountActions
import com.obdavex.model.accounts.FiatAccountActions
import com.obdavex.model.ordercard.CardToOrder
import io.reactivex.Observable
import io.reactivex.functions.Function3

/**
 * The actions offered for accounts, read from the actions the backend sends with each account and,
 * for a fiat account, from the user's card in the account's currency.
 */
class AccountActionsSourceImpl(
    private val accountsUseCase: AccountsUseCase,
    private val cardsUseCase: CardsUseCase,
    private val orderCardInteractor: OrderCardInteractor
) : AccountActionsSource {

    override fun observeAccountActions(accountId: String): Observable<Set<AccountAction>> =
        Observable.combineLatest(
            accountsUseCase.accountStream(accountId),
            cardsUseCase.cardsStream(AccountsType.DISPLAYED).startWith(emptyList<Card>()),
            orderCardInteractor.availableCardsStream().startWith(emptyList<CardToOrder>()),
            Function3 { account: Account, cards: List<Card>, orderable: List<CardToOrder> -> accountActions(account, cards, orderable) }
        )

    private fun accountActions(account: Account, cards: List<Card>, orderable: List<CardToOrder>): Set<AccountAction> {
        val actions = account.actions
        return if (actions is FiatAccountActions) {
            // Bank top-ups held back until the card is activated give the warning bank details.
            val bankDetails = if (actions.isTopUpRequiresCardActivation()) {
                BankDetailsNoActiveCardAction(true)
            } else {
                BankDetailsAction(actions.isBankTransferOutRequestRequisitesAllowed())
            }
            // The account's card is the card in its currency: a card still waiting for
            // activation gets the warning button, any other card its balance button. Without one,
            // a card the user may order in the account's currency gets the order button.
            val card = cards.firstOrNull { it.currency == account.currency && !it.isClosed }
            val toOrder = orderable.firstOrNull { it.currency == account.currency }
            when {
                card == null && toOrder != null -> setOf(bankDetails, OrderCardAction(true, toOrder))
                card == null -> setOf(bankDetails)
                card.isActivationPending -> setOf(bankDetails, WarningCardDetailsAction(true, AccountActionType.NONE, null, card))
                else -> setOf(bankDetails, CardDetailsAction(true, card))
            }
        } else if (actions is BonusAccountActions) {
            // The bonus account's rewards: what cryptoback is, and inviting friends for more.
            setOf<AccountAction>(Cryptoback(true), InviteFriends(true))
        } else if (account is CryptoAccount && account.hasAddress()) {
            // The deposit address: shown as a QR code, or copied.
            setOf<AccountAction>(QRCode(true), CopyAddress(true))
        } else {
            emptySet()
        }
    }

    override fun observeAccountSecondaryActions(accountId: String): Observable<Set<AccountSecondaryAction>> =
        accountsUseCase.accountStream(accountId).map(::secondaryActions)

    override fun observeAccountsActions(accounts: List<Account>): Observable<List<Pair<Account, Set<AccountSecondaryAction>>>> =
        Observable.just(accounts.map { it to secondaryActions(it) })

    /** Top up, send and exchange, in the order the account's card shows them. */
    private fun secondaryActions(account: Account): Set<AccountSecondaryAction> {
        val actions = account.actions
        val send = when (actions) {
            is CryptoAccountActions -> actions.send.isAllowed
            is FiatAccountActions -> actions.isAnyBankTransferOutSepaOrFPaymentsAllowed() ||
                actions.isAnyBankTransferOutSwiftAllowed() || actions.isAnyTransferOutStableCoinAllowed()
            else -> false
        }
        return linkedSetOf(
            TopUpAction(actions.topUpWithExternalCard.isAllowed),
            SendAction(send),
            AccountExchangeAction(actions.exchangeFrom.isAllowed)
        )
    }
}
