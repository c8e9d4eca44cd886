/*
 * View contract for entering a top-up amount. The presenter reads and writes a target amount and a
 * reference amount, each with its own currency. It can also set a currency filter and the side
 * being edited, check validity and register the next action.
 */
package com.obdavex.presenters.checkout.amount

import com.obdavex.core.presentation.presenter.BaseView
import com.obdavex.model.currency.Currency
import java.math.BigDecimal

interface TopUpWithExternalCardAmountContract {

    interface View : BaseView {

        fun getAmount(): BigDecimal

        fun setCurrency(currency: Currency?)

        fun setCurrencyFilter(filter: ((Currency) -> Boolean))

        fun setAmount(amount: BigDecimal)

        fun setAmountText(text: CharSequence)

        fun setAmountSide(side: ConversionSide)

        fun focusAmountInput()

        fun isValid(): Boolean

        fun setOnNextAction(action: (() -> Unit)?)

        fun getReferenceAmount(): BigDecimal

        fun setReferenceCurrency3(currency: Currency?)

        fun setReferenceAmount(amount: BigDecimal)
    }
}
