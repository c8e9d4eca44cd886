package com.obdavex.domain.bankTransferOut

import com.obdavex.model.accounts.Account
import com.obdavex.model.bankTransfer.BankTransferOutPaymentType
import io.reactivex.Observable
import java.math.BigDecimal

/**
 * Callers needing one value must take a single emission, since updates keep coming.
 */
interface MaxAmountUseCase {
    /**
     * @return money that user can transfer to payment type. Value is emitted whenever the account changes.
     */
    fun observeMaxAmount(account: Account, paymentType: BankTransferOutPaymentType): Observable<BigDecimal>
}
