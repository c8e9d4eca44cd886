/*
 * Maps a fee quote onto the confirmation screen's model: the presenter's current model is copied
 * with the quoted amount and fee, the rate, and a reference amount converted from that amount.
 */
package com.obdavex.presenters.cryptoTransfer.confirm.presenter

import com.obdavex.domain.rate.ExchangeWithRateUseCase
import com.obdavex.model.blockchain.AmountPlusFee
import com.obdavex.model.currency.Money
import com.obdavex.model.ticker.Rate
import io.reactivex.functions.Function

internal class ConfirmModelMapper(
        private val outer: RateToConfirmModelMapper,
        private val rate: Rate
) : Function<AmountPlusFee, TransferConfirmModel> {

    // Updates amount, fee and reference amount using the given rate; other fields stay as they are
    override fun apply(it: AmountPlusFee) = with(outer.presenter.confirmModel) {
        // confirmModel is read when apply runs, not when this mapper is built.
        copy(
                cryptoAmount = it.amount,
                fee = it.fee,
                feeToReferenceCurrencyRate = rate,
                referenceAmount = outer.presenter.exchangeWithRateUseCase.exchangeAndTrimZerosWith(rate, Money(outer.currency, it.amount))
        )
    }
}
