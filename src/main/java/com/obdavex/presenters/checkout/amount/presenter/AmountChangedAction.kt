/*
 * Shows the presenter's current add-funds amount as the reference amount, then exchanges it at the
 * presenter's rate as money in the top-up currency and shows the result.
 */
package com.obdavex.presenters.checkout.amount.presenter

import com.obdavex.model.currency.Money
import com.obdavex.utils.Numbers

internal class AmountChangedAction(private val presenter: TopUpWithExternalCardAmountPresenter) : () -> Unit {

    override fun invoke() {
        // With no amount available, nothing on the view changes.
        val amount = presenter.tryToGetAddFundsAmount() ?: return
        presenter.view.setReferenceAmount(amount)
        val topUpCurrency = presenter.topUpCurrency
        val fiatAmount = topUpCurrency?.let { presenter.exchangeWithRateUseCase
                .exchangeAndTrimZerosWith(presenter.rate, Money(it, amount)) }
        if (Numbers.isValid(fiatAmount)) {
            presenter.view.setAmount(fiatAmount!!)
        }
    }
}
