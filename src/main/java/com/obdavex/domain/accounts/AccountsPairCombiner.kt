/*
 * Pairs each upstream account with an actionability flag, using the latest global actions, the
 * full top-up account list and the external card list. ExternalCardsTransformer feeds these four
 * inputs through combineLatest and gets a fresh result list each time any of them emits.
 */
package com.obdavex.domain.accounts

import com.obdavex.model.accounts.Account
import com.obdavex.model.accounts.CryptoAccount
import com.obdavex.model.accounts.FiatAccount
import com.obdavex.model.actions.GlobalActions
import com.obdavex.model.checkout.ExternalCard
import io.reactivex.functions.Function4

internal class AccountsPairCombiner(val owner: ExternalCardsTransformer) :
        Function4<List<Account>, GlobalActions, List<Account>, List<ExternalCard>, List<Pair<Account, Boolean>>> {

    override fun apply(accounts: List<Account>,
                       actions: GlobalActions,
                       allAccounts: List<Account>,
                       filteredExternalCards: List<ExternalCard>): List<Pair<Account, Boolean>> {
        return pairAccounts(accounts, actions, allAccounts, filteredExternalCards)
    }

    fun pairAccounts(accounts: List<Account>,
                     actions: GlobalActions,
                     allAccounts: List<Account>,
                     filteredExternalCards: List<ExternalCard>)
            : List<Pair<Account, Boolean>> {
        val result = ArrayList<Pair<Account, Boolean>>(accounts.size)
        // Results keep the order of accounts. The crypto and fiat checks both receive the same
        // arguments: the global external-card actions plus the card list, which can be empty
        // before cards load. Any other subtype yields false.
        accounts.forEach { acc ->
            val available = when (acc) {
                is CryptoAccount -> owner.owner.isCryptoAccountActionable(
                        allAccounts,
                        acc,
                        actions.externalCards,
                        filteredExternalCards)
                is FiatAccount -> owner.owner.isFiatAccountActionable(
                        allAccounts,
                        acc,
                        actions.externalCards,
                        filteredExternalCards)
                else -> false
            }
            result.add(acc to available)
        }
        return result
    }
}
