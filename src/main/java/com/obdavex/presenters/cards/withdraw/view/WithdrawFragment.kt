/*
 * The amount entry screen of the withdraw flow, built on the shared amount input fragment. Amounts
 * pushed through the contract appear as the available balance. The secondary amount filter answers
 * false for every widget, and the currency switch is disabled. Pressing done clears any error
 * before asking the presenter to confirm.
 */
package com.obdavex.presenters.cards.withdraw.view

import android.os.Bundle
import android.view.View
import com.obdavex.R
import com.obdavex.model.currency.Currency
import com.obdavex.presenters.amountinput.AmountInputFragment
import com.obdavex.presenters.cards.withdraw.WithdrawContract
import com.obdavex.presenters.cards.withdraw.WithdrawOperationView
import java.math.BigDecimal

class WithdrawFragment : AmountInputFragment(), WithdrawContract.View {

    /**
     * Must be injected before onDoneSelected runs, because confirm is called on it there.
     */
    lateinit var presenter: WithdrawOperationView

    override fun showAmount(amount: BigDecimal?) {
        setAvailableBalance(amount)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // requireNotNull throws IllegalArgumentException if the fragment is not attached to an
        // activity at this point.
        requireNotNull(this.activity).setTitle(R.string.withdraw_activity_title)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.setOriginalMessage(getText(R.string.withdraw_enter_amount_caption))
        // The filter answers false for every widget it is asked about.
        this.setSecondaryAmountVisibilityFilter(AmountWidgetFalsePredicate)
        this.setSwitchEnabled(false)
    }

    override fun onDoneSelected() {
        super.onDoneSelected()
        // The error is cleared before confirm is called, so any error message that confirm sets
        // stays visible.
        this.setErrorMessage(null)
        this.presenter.confirm()
    }

    override fun onAmountConfirmed(amount: BigDecimal, currency: Currency?) {
        super.onAmountConfirmed(amount, currency)
        this.setErrorMessage(null)
    }

}
