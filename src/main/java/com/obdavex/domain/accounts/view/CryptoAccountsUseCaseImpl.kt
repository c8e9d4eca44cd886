/*
 * Serves crypto account lists and single accounts from the repository. ALL passes the repository
 * list through unchanged, while the other two filters first run enabledAccountsFilter through
 * EnabledAccountsMapper, and DISPLAYED also drops hidden accounts.
 */
package com.obdavex.domain.accounts.view

import com.obdavex.accounts.CryptoAccountRepository
import com.obdavex.domain.accounts.filter.AccountFilter
import com.obdavex.model.accounts.CryptoAccount
import com.obdavex.model.currency.Currency
import io.reactivex.Observable

class CryptoAccountsUseCaseImpl(

    private val cryptoAccountsService: CryptoAccountRepository

) : CryptoAccountsUseCase {

    /**
     * Filter runs on every account to select the enabled
     * ones before passing them to the client.
     */
    internal val enabledAccountsFilter: (CryptoAccount) -> Boolean = AcceptAllPredicate::accepts

    /**
     * Absent lookups are dropped rather than emitted, so the stream carries only present accounts
     * and may emit nothing.
     */
    override fun getAccount(currency: Currency): Observable<CryptoAccount> {
        return cryptoAccountsService.findCryptoAccount(currency)
            .filter(PresentFilter)
            .map(PresentValueMapper)
    }

    override fun getAccounts(accountsType: AccountFilter): Observable<List<CryptoAccount>> {
        return when (accountsType) {
            AccountFilter.ALL -> cryptoAccountsService.getCryptoAccounts()
            // With account A visible and B hidden, DISPLAYED emits [A] while DISPLAYED_AND_HIDDEN
            // emits [A, B].
            AccountFilter.DISPLAYED -> getEnabledAccounts().map(HiddenAccountsRemover)
            AccountFilter.DISPLAYED_AND_HIDDEN -> getEnabledAccounts()
        }
    }

    private fun getEnabledAccounts(): Observable<List<CryptoAccount>> {
        return cryptoAccountsService.getCryptoAccounts()
            .map(EnabledAccountsMapper(this))
    }
}
