/*
 * Adapts the shared AmountInputFragment to the crypto transfer amount contract. Contract setters
 * map onto the base class's primary and secondary amount, balance and currency methods, and user
 * actions are forwarded to the injected presenter. Confirming an amount or picking the max
 * notifies the presenter and then clears the error message, while the done action clears the error
 * and reloads the initial state. The currency switch starts disabled and becomes enabled only once
 * a non-null secondary currency is set.
 */
package com.obdavex.presenters.cryptoTransfer.amount.view

import android.os.Bundle
import android.view.View
import app.spans.format
import com.obdavex.BaseActivity
import com.obdavex.R
import com.obdavex.model.currency.Currency
import com.obdavex.presenters.amountinput.AmountInputFragment
import com.obdavex.presenters.cryptoTransfer.amount.AmountEnterPresenter
import com.obdavex.presenters.cryptoTransfer.amount.CryptoTransferAmountEnterContract
import com.obdavex.setBackNavigation
import java.math.BigDecimal
import javax.inject.Inject

class AmountEnterFragment : AmountInputFragment(), CryptoTransferAmountEnterContract.View {

    /**
     * Injected presenter. It must be set before any confirm, max or done callback runs, because
     * reading an uninitialized lateinit throws.
     */
    @Inject lateinit var presenter: AmountEnterPresenter

    init {
        // The max button is disabled at construction, before any view exists.
        setMaxButtonEnabled(false)
    }

    /**
     * A null amount from the base class becomes zero, so callers never receive null.
     */
    override fun getAmount(): BigDecimal = super.getAmount() ?: BigDecimal.ZERO

    override fun getRawAmount() = getSecondaryAmount() ?: BigDecimal.ZERO

    /**
     * The amount counts as valid only while input is in primary mode, and resetInput switches back
     * to that mode.
     */
    override fun hasValidAmount() = isPrimaryInputMode()

    override fun resetInput() {
        setInputModePrimary()
    }

    override fun onDoneSelected() {
        super.onDoneSelected()
        setErrorMessage(null)
        presenter.loadInitialState()
    }

    override fun setAmount(value: BigDecimal) {
        applyPrimaryAmount(value)
    }

    override fun setAvailableAmount(value: BigDecimal) {
        applySecondaryAmount(value)
    }

    override fun setAmountText(amount: BigDecimal?) {
        setSecondaryAmount(amount)
    }

    override fun setDisplayAmount(amount: BigDecimal) {
        setAvailableBalance(amount)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.title = getString(R.string.send_crypto_enter_amount_title)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? BaseActivity)?.setBackNavigation()
        setOriginalMessage(getText(R.string.send_crypto_enter_amount_caption))
        setAmountInputEnabled(true)
        setKeyboardEnabled(true)
        setSwitchEnabled(false)
        // Whether the secondary amount is visible depends on a secondary currency being set.
        setSecondaryAmountVisibilityFilter { getSecondaryCurrency() != null }
    }

    override fun setWidgetVisible(isVisible: Boolean) =
        setReferenceAmountVisibilityFilter { isVisible }

    override fun onAmountConfirmed(amount: BigDecimal, currency: Currency?) {
        super.onAmountConfirmed(amount, currency)
        presenter.onAmountChanged()
        setErrorMessage(null)
    }

    override fun onMaxAmountSelected(amount: BigDecimal, currency: Currency?) {
        super.onMaxAmountSelected(amount, currency)
        presenter.onAmountChanged()
        setErrorMessage(null)
    }

    override fun setCurrency(currency: Currency?) {
        setSecondaryCurrency(currency)
        setSwitchEnabled(currency != null)
    }

    override fun setCurrencyLabel(currency: Currency) =
        showCurrency(currency)

    override fun showError(error: CharSequence) {
        setErrorMessage(error)
    }

    /**
     * Both amounts are formatted in the given currency and passed with "@" to format on the error
     * text.
     */
    override fun showScannedAmountError(scannedAmount: BigDecimal, maxAmount: BigDecimal, currency: Currency) =
        showError(getText(R.string.send_crypto_enter_amount_error_scanned_greater_than_available).format("@",
                commonAmountFormatter.format(scannedAmount, currency),
                commonAmountFormatter.format(maxAmount, currency)))

    override fun setMaxAction(action: () -> Unit) {
        setActionButton(text = getText(R.string.amount_input_button_max_amount), action = action)
    }
}
