/*
 * Adapts the shared amount input screen to the contract view for bank transfers out. Choosing done
 * clears the error and asks the presenter to validate. The presenter calls back to set currency,
 * amount, errors and the max-amount action.
 */
package com.obdavex.presenters.transfer.out.enterAmount

import android.os.Bundle
import android.view.View
import com.obdavex.R
import com.obdavex.ViewIds
import com.obdavex.model.currency.Currency
import com.obdavex.presenters.amountinput.AmountInputFragment
import com.garnodor.wand.amount.WandAmountInputWidget
import java.math.BigDecimal

class BankTransferOutEnterAmountFragment : AmountInputFragment(), BankTransferOutEnterAmountContract.View {

    init {
        setMaxButtonEnabled(false)
    }

    /**
     * A blank input reads as zero, which the presenter's validator rejects.
     */
    override val enteredAmount: BigDecimal
        get() = getAmount() ?: BigDecimal.ZERO

    override fun showLimitsHint() {
        setInputModePrimary()
    }

    override fun setAmount(value: BigDecimal) {
        applyPrimaryAmount(value)
    }

    override fun setCurrency(currency: Currency?) {
        showCurrency(currency)

        // requireView throws if the fragment has no view yet, so this only works once
        // onViewCreated has run.
        val amountInputWidget = requireView().findViewById<WandAmountInputWidget>(ViewIds.amountInputWidget)
        amountInputWidget.primaryCurrency = currency
    }

    lateinit var presenter: BankTransferOutEnterAmountPresenterInterface

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireNotNull(activity).setTitle(R.string.bank_transfer_out_enter_amount_title)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setOriginalMessage(getText(R.string.bank_transfer_out_enter_amount_subtitle))
        setAmountInputEnabled(true)
        setKeyboardEnabled(true)
        setSwitchEnabled(false)

        // The filter returns false for every value.
        setSecondaryAmountVisibilityFilter { false }
    }

    override fun onDoneSelected() {
        super.onDoneSelected()

        setErrorMessage(null)
        presenter.validateAmount()
    }

    override fun onAmountConfirmed(amount: BigDecimal, currency: Currency?) {
        super.onAmountConfirmed(amount, currency)
        setErrorMessage(null)
    }

    override fun showError(error: CharSequence) {
        setErrorMessage(error)
    }

    override fun setMaxAmountListener(listener: (() -> Unit)?) {
        // A null listener passes both a null text and a null action. A non-null one labels the
        // button with the max-amount string and runs the listener as its action.
        setActionButton(
            text = listener?.let { getText(R.string.amount_input_button_max_amount) },
            action = listener
        )
    }
}
