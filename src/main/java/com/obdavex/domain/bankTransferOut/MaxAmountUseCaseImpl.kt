/*
 * Streams the maximum transferable amount: every account update restarts a limits and fee lookup,
 * and the newest result wins.
 */
package com.obdavex.domain.bankTransferOut

import com.obdavex.banktransfer.BankTransferLimitsAndFeeSource
import com.obdavex.domain.accounts.AccountsUseCase
import com.obdavex.model.accounts.Account
import com.obdavex.model.bankTransfer.BankTransferOutPaymentType
import com.obdavex.model.limits.Limits
import com.obdavex.utils.Numbers
import io.reactivex.Observable
import java.math.BigDecimal

internal class MaxAmountUseCaseImpl(
        internal val service: BankTransferLimitsAndFeeSource,
        private val accountUseCase: AccountsUseCase,
        internal val feeUseCase: FeeCalculator
) : MaxAmountUseCase {

    override fun observeMaxAmount(
            account: Account,
            paymentType: BankTransferOutPaymentType
    ): Observable<BigDecimal> {
        // switchMapSingle drops an unfinished lookup when the account emits again, and any error
        // ends the stream with a single zero value.
        return accountUseCase.accountStream(account.id)
                .switchMapSingle(AccountMaxAmountMapper(this, account, paymentType))
                .onErrorReturn(ErrorToZeroMapper)
    }

    internal fun calculateMaxAmount(account: Account, limits: Limits): BigDecimal {
        // Example: an upper limit of 500 and a balance of 300 give 300, and with no balance the
        // limit of 500 is returned unchanged.
        val byLimit = limits.availableRange.upper
        return account.balance?.let { Numbers.min(byLimit, it.amount) } ?: byLimit
    }
}
