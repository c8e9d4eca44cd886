/*
 * For each emission of the source account, switches to the estimated post-exchange balances of
 * displayed and hidden accounts and filters them with ExchangeMatchingBalancesMapper.
 */
package com.obdavex.domain.exchange

import com.obdavex.domain.accounts.filter.AccountFilter
import com.obdavex.model.accounts.Account
import com.obdavex.domain.balance.AccountWithSecondaryBalance
import io.reactivex.Observable
import io.reactivex.functions.Function

internal class SourceBalancesFunction(
    val owner: ExchangeBalanceSourceImpl,
    val accountId: String
) : Function<Account, Observable<List<AccountWithSecondaryBalance>>> {

    override fun apply(account: Account): Observable<List<AccountWithSecondaryBalance>> {

        // The query uses the id captured when this function was built, not the emitted account's
        // id. The emitted account is used only for the pair check.
        return owner.exchangeBalanceUseCase.approximatelyAmountAfterExchange(accountId, AccountFilter.DISPLAYED_AND_HIDDEN)
            .map(ExchangeMatchingBalancesMapper(this, account))
    }
}
