/*
 * A contract for streams that express account balances in another currency, keyed by account id.
 */
package com.obdavex.domain.balance

import com.obdavex.domain.accounts.filter.AccountFilter
import com.obdavex.domain.accounts.filter.AccountsType
import com.obdavex.model.currency.Currency
import io.reactivex.Observable

interface ExchangeBalanceUseCase {

    /**
     * Both methods default to the DISPLAYED account and card filters. With convert false, the
     * secondary balance is the converted source balance alone, not added to the account's own
     * balance.
     */
    fun accountsBalancesInCurrencyStream(targetCurrency: Currency, accountsType: AccountFilter = AccountFilter.DISPLAYED, cardsType: AccountsType = AccountsType.DISPLAYED): Observable<Map<String, AccountWithSecondaryBalance>>

    /**
     * Count approximately amount that can be gotten after [sourceAccountId] exchanges balance to another accounts.
     */
    fun approximatelyAmountAfterExchange(sourceAccountId: String, accountsType: AccountFilter = AccountFilter.DISPLAYED, cardsType: AccountsType = AccountsType.DISPLAYED, convert: Boolean = false): Observable<Map<String, AccountWithSecondaryBalance>>
}
