/*
 * For each account emission, this fetches the transfer limits and caps the max amount by the
 * limits and the balance, then adjusts that cap for fees through MaxAmountFeeLookup.
 */
package com.obdavex.domain.bankTransferOut

import com.obdavex.model.accounts.Account
import com.obdavex.model.bankTransfer.BankTransferOutPaymentType
import io.reactivex.Single
import io.reactivex.functions.Function
import java.math.BigDecimal

internal class AccountMaxAmountMapper(
        internal val useCase: MaxAmountUseCaseImpl,
        private val account: Account,
        internal val paymentType: BankTransferOutPaymentType
) : Function<Account, Single<BigDecimal>> {
    /**
     * Limits are fetched with the currency of the constructor account, while the balance comes
     * from loadedAccount, which is the freshly emitted one.
     */
    override fun apply(loadedAccount: Account) = useCase.service.fetchLimits(account.currency, paymentType)
            .map(LimitsToMaxAmountMapper(this, loadedAccount))
            .flatMap(MaxAmountFeeLookup(this, loadedAccount))
}
