/*
 * Singleton function that pairs a maximum amount and a currency into WithdrawData; the presenter
 * wraps it as the combineLatest combiner.
 */
package com.obdavex.presenters.cards.withdraw.presenter

import com.obdavex.model.currency.Currency
import java.math.BigDecimal

object WithdrawDataFactory : (BigDecimal, Currency) -> WithdrawPresenter.WithdrawData {
    override fun invoke(maxAmount: BigDecimal, currency: Currency): WithdrawPresenter.WithdrawData {
        return WithdrawPresenter.WithdrawData(maxAmount, currency)
    }
}
