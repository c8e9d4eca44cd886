/*
 * Builds fiat account streams from the repository and passes each account's cards through
 * CardsUseCase.filterCards for the requested AccountsType. List queries fetch every account,
 * rewrite its cards, then keep only accounts that pass every supplied predicate, with the
 * AccountFilter deciding which predicates apply. The currency lookup normalizes stable coins first
 * and drops empty repository results instead of emitting them.
 */
package com.obdavex.domain.accounts.fiat

import com.obdavex.accounts.FiatAccountRepository
import com.obdavex.domain.accounts.filter.AccountFilter
import com.obdavex.domain.accounts.filter.AccountsType
import com.obdavex.domain.card.CardsUseCase
import com.obdavex.model.accounts.AccountStatus
import com.obdavex.model.accounts.FiatAccount
import com.obdavex.model.currency.Currency
import com.obdavex.model.currency.normalizeCurrencyIfStableCoin
import io.reactivex.Observable

class FiatAccountsUseCaseImpl(
    private val fiatAccountService: FiatAccountRepository,
    private val cardsUseCase: CardsUseCase
) : FiatAccountsUseCase {
    companion object {
        /**
         * ActiveStatusFilter reads this set, so accounts in either status are dropped from
         * DISPLAYED and DISPLAYED_AND_HIDDEN lists.
         */
        internal val excludedStatuses = hashSetOf(AccountStatus.UNKNOWN, AccountStatus.CLOSED)
    }

    private val statusFilter = ActiveStatusFilter::isNotClosed
    private val hiddenFilter = HiddenAccountFilter::isNotHidden

    override fun fiatAccountsByCurrency(currency: Currency): Observable<FiatAccount> {
        // Empty Optionals are filtered out before unwrapping, so a currency with no account
        // produces no item.
        currency.normalizeCurrencyIfStableCoin()
            .let(fiatAccountService::findFiatAccount)
            .filter(FiatAccountPresentFilter)
            .map(FiatAccountUnwrapper)
            .let { return it }
    }

    override fun applyCardsType(account: FiatAccount, cardsType: AccountsType): FiatAccount {
        return account.copy(cards = cardsUseCase.filterCards(account.cards, cardsType))
    }

    override fun accountStream(accountId: String, cardsType: AccountsType): Observable<FiatAccount> {
        return fiatAccountService
            .getFiatAccount(accountId)
            .map { applyCardsType(it, cardsType) }
    }

    /**
     * ALL applies no predicate, DISPLAYED_AND_HIDDEN removes UNKNOWN and CLOSED accounts, and
     * DISPLAYED also removes hidden ones.
     */
    override fun accountStreamByType(accountsType: AccountFilter, cardsType: AccountsType): Observable<List<FiatAccount>> {
        return when (accountsType) {
            AccountFilter.ALL -> filteredAccounts(cardsType)

            AccountFilter.DISPLAYED ->
                filteredAccounts(cardsType, statusFilter, hiddenFilter)

            AccountFilter.DISPLAYED_AND_HIDDEN -> filteredAccounts(cardsType, statusFilter)
        }
    }

    // Applies the cards type to every account, then keeps only accounts passing all filters.
    private fun filteredAccounts(
        cardsType: AccountsType,
        vararg filters: (FiatAccount) -> Boolean
    ): Observable<List<FiatAccount>> {
        // With no filters, all() over the empty array is true, so every account is kept.
        return fiatAccountService.getFiatAccounts()
            .map { accounts ->
                accounts.map { it.copy(cards = cardsUseCase.filterCards(it.cards, cardsType)) }
            }.map { accounts ->
                accounts.filter { account ->
                    filters.all { it(account) }
                }
            }
    }
}
