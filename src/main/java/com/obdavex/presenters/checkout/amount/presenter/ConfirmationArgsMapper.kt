package com.obdavex.presenters.checkout.amount.presenter

import com.obdavex.model.checkout.CheckoutTopUpFee
import com.obdavex.model.currency.Currency
import com.obdavex.model.ticker.Rate
import com.obdavex.presenters.checkout.amount.TopUpWithExternalCardAmountConfirmArgs
import io.reactivex.functions.Function
import java.math.BigDecimal

internal class ConfirmationArgsMapper(
        private val presenter: TopUpWithExternalCardAmountPresenter,
        private val amount: BigDecimal,
        private val fiatAmount: BigDecimal,
        private val currency: Currency,
        private val rateId: String,
        private val rate: Rate) : Function<CheckoutTopUpFee, TopUpWithExternalCardAmountConfirmArgs> {

    /**
     * The card is read from the presenter's args when the fee arrives, not captured at
     * construction. The captured currency fills two slots, before the rate and after the fee.
     */
    override fun apply(fee: CheckoutTopUpFee): TopUpWithExternalCardAmountConfirmArgs {
        return TopUpWithExternalCardAmountConfirmArgs(
                presenter.args.fromCard,
                presenter.toAccount.account,
                amount,
                fiatAmount,
                currency,
                rateId,
                rate,
                fee,
                currency)
    }
}
