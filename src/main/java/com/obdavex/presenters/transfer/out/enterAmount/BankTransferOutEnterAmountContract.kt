/*
 * Declares the view operations the enter-amount presenter drives: it reads enteredAmount when
 * validating, and pushes currency, balance, amount, error text and the optional max-amount action
 * back.
 */
package com.obdavex.presenters.transfer.out.enterAmount

import com.obdavex.core.presentation.presenter.BaseView
import com.obdavex.model.currency.Currency
import java.math.BigDecimal

interface BankTransferOutEnterAmountContract {

    interface View : BaseView {

        val enteredAmount: BigDecimal

        fun setCurrency(currency: Currency?)

        fun setAmount(value: BigDecimal)

        fun setAvailableBalance(balance: BigDecimal?)

        fun setMaxAmountListener(listener: (() -> Unit)?)

        fun showLimitsHint()

        fun showError(error: CharSequence)
    }
}
