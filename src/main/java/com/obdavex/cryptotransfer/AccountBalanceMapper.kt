/*
 * Turns one account snapshot into the amount that can be sent to a wallet, using the parent
 * source's amount-plus-fee calculator.
 */
package com.obdavex.cryptotransfer

import com.obdavex.model.accounts.Account
import com.obdavex.model.transfer.Wallet
import io.reactivex.Single
import io.reactivex.functions.Function
import java.math.BigDecimal

internal class AccountBalanceMapper(private val parent: WalletAmountSource,
                                    private val wallet: Wallet) : Function<Account, Single<BigDecimal>> {
    override fun apply(account: Account): Single<BigDecimal> =
        parent.cryptoTransferLimitsUseCase.calculateAmountPlusFee(wallet, account.balance?.amount ?: BigDecimal.ZERO)
            .map(FeeExtractor)
            .onErrorResumeNext(LimitErrorToAmount)
}
