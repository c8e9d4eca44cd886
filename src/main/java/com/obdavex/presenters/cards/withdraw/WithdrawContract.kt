package com.obdavex.presenters.cards.withdraw

import com.obdavex.core.presentation.presenter.BaseView
import com.obdavex.model.currency.Currency
import java.math.BigDecimal

interface WithdrawContract {

    /**
     * Shows the chosen currency and amount; getAmount returns the amount held by the view.
     */
    interface View : BaseView {
        fun showCurrency(currency: Currency?)

        fun showAmount(amount: BigDecimal?)

        fun getAmount(): BigDecimal?
    }
}
