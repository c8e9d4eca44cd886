/*
 * Streams how much can be sent to a wallet, recalculating the amount plus fee each time the
 * balance of the matching currency account changes.
 */
package com.obdavex.cryptotransfer

import com.obdavex.domain.accounts.AccountsUseCase
import com.obdavex.model.transfer.Wallet
import io.reactivex.Observable
import java.math.BigDecimal

class WalletAmountSource(private val accountsUseCase: AccountsUseCase,
                         internal val cryptoTransferLimitsUseCase: AmountWithFeeCalculator) :
    AmountSource {

    override fun observeAmount(to: Wallet): Observable<BigDecimal> =
        accountsUseCase.currencyAccountStream(to.currency)
            .distinctUntilChanged(SameBalancePredicate)
            .switchMapSingle(AccountBalanceMapper(this, to))
            .onErrorReturn(ErrorToZeroAmount)
}
