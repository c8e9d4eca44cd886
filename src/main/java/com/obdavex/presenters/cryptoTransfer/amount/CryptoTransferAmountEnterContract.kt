/*
 * View contract for the crypto transfer amount screen. It groups the setters a presenter uses to
 * push amounts, balance, currency and errors, and the queries it uses to read back the entered
 * amount and check whether it is valid.
 */
package com.obdavex.presenters.cryptoTransfer.amount

import com.obdavex.core.presentation.presenter.BaseView
import com.obdavex.model.currency.Currency
import java.math.BigDecimal

interface CryptoTransferAmountEnterContract {
    interface View : BaseView {
        /**
         * Registers the callback that the screen's max-amount action button runs.
         */
        fun setMaxAction(action: () -> Unit)
        fun setAmountText(amount: BigDecimal?)
        fun setDisplayAmount(amount: BigDecimal)
        fun setAmount(value: BigDecimal)
        fun setAvailableAmount(value: BigDecimal)
        fun setCurrencyLabel(currency: Currency)
        fun setCurrency(currency: Currency?)
        fun getAmount(): BigDecimal
        fun getRawAmount(): BigDecimal
        fun setWidgetVisible(isVisible: Boolean)
        fun hasValidAmount(): Boolean
        fun showError(error: CharSequence)
        /**
         * Reports a scanned amount larger than maxAmount, with both amounts shown in the given
         * currency.
         */
        fun showScannedAmountError(scannedAmount: BigDecimal, maxAmount: BigDecimal, currency: Currency)
        fun resetInput()
    }
}
