package com.obdavex.domain.accounts

import com.obdavex.model.accounts.Account
import com.obdavex.model.accounts.CryptoAccountActions
import com.obdavex.model.accounts.FiatAccountActions
import io.reactivex.ObservableTransformer

/**
 * The account filters, each flag read from the actions the backend sends with the account; every
 * account stays in the list, in its order.
 */
class AccountActionsFilterFactoryImpl : AccountFilters {

    override fun <T : Account> topUpAccounts() = flagged<T> { it.actions.topUpWithExternalCard.isAllowed }

    override fun <T : Account> sendableAccounts() = flagged<T> {
        when (val actions = it.actions) {
            is CryptoAccountActions -> actions.send.isAllowed
            is FiatAccountActions -> actions.isAnyBankTransferOutSepaOrFPaymentsAllowed() ||
                actions.isAnyBankTransferOutSwiftAllowed() || actions.isAnyTransferOutStableCoinAllowed()
            else -> false
        }
    }

    override fun <T : Account> withdrawableAccounts() = flagged<T> { it.actions.isWithdrawFundsToCardAllowed }

    private fun <T : Account> flagged(allowed: (Account) -> Boolean) =
        ObservableTransformer<List<T>, List<Pair<T, Boolean>>> { upstream ->
            upstream.map { accounts -> accounts.map { it to allowed(it) } }
        }
}
