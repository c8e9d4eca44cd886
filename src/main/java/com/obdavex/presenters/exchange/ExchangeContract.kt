/*
 * The view side of the exchange screen, split into SOURCE and TARGET sides. Each side shows a
 * currency and a BigDecimal amount, which the presenter can read, write, enable, hide or check for
 * editability. The contract also covers the rate, focus, messages and the done button.
 */
package com.obdavex.presenters.exchange

import com.obdavex.core.presentation.presenter.BaseView
import com.obdavex.model.currency.Currency
import com.obdavex.model.ticker.Rate
import java.math.BigDecimal

interface ExchangeContract {
    interface View : BaseView {
        fun getFocusedSide(): ExchangeSide
        fun setFocusedSide(side: ExchangeSide)
        fun showRate(rate: Rate)
        fun showCurrencyAndAmount(side: ExchangeSide, currency: Currency, amount: BigDecimal)
        fun showCurrency(side: ExchangeSide, currency: Currency)
        fun setSideEnabled(side: ExchangeSide, enabled: Boolean)
        fun showMessage(message: CharSequence)
        fun runWithCallback(callback: () -> Unit)
        fun setDoneEnabled(enabled: Boolean)
        fun showAmount(side: ExchangeSide, amount: BigDecimal)
        /**
         * The amount is a BigDecimal, so money values keep exact decimal digits instead of binary
         * floating-point rounding.
         */
        fun getAmount(side: ExchangeSide): BigDecimal
        fun setAmount(side: ExchangeSide, amount: BigDecimal)
        fun setSideVisible(side: ExchangeSide, visible: Boolean)
        /**
         * Lets the presenter ask whether the user may edit a side before it writes to that side.
         */
        fun isEditable(side: ExchangeSide): Boolean
    }
}
