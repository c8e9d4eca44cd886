package com.obdavex.domain.accounts

import com.obdavex.model.accounts.Account
import com.obdavex.model.accounts.BonusAccountActions
import com.obdavex.model.accounts.CryptoAccount
import com.obdavex.model.accounts.CryptoAccountActions
import com.obdavex.model.accounts.FiatAccountActions
import io.reactivex.Observable

/**
 * The actions offered for accounts, read from the actions the backend sends with each account.
 */
class AccountActionsSourceImpl(private val accountsUseCase: AccountsUseCase) : AccountActionsSource {

    override fun observeAccountActions(accountId: String): Observable<Set<AccountAction>> =
        accountsUseCase.accountStream(accountId).map { account ->
            val actions = account.actions
            if (actions is FiatAccountActions) {
                setOf<AccountAction>(BankDetailsAction(actions.isBankTransferOutRequestRequisitesAllowed()))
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
