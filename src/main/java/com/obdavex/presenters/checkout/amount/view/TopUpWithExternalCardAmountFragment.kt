/*
 * Amount-entry screen for topping up with an external card, built on the shared amount-input
 * fragment. The presenter pushes state in through the view contract: a currency filter, which
 * conversion side is editable, amounts, currencies and texts. The fragment reads primary and
 * reference amounts back, with a missing value reported as zero. Done, max-amount and confirm
 * events from the base class are passed on to the presenter as continue or cancel.
 */
package com.obdavex.presenters.checkout.amount.view

import android.os.Bundle
import android.view.View
import com.obdavex.R
import com.obdavex.model.currency.Currency
import com.obdavex.model.currency.defaultIfNull
import com.obdavex.presenters.amountinput.AmountInputFragment
import com.obdavex.presenters.checkout.amount.ConversionSide
import com.obdavex.presenters.checkout.amount.TopUpWithExternalCardAmountContract
import com.obdavex.presenters.checkout.amount.TopUpWithExternalCardPresenter
import com.obdavex.utils.Numbers
import com.obdavex.utils.orZero
import java.math.BigDecimal

class TopUpWithExternalCardAmountFragment
    : AmountInputFragment(),
        TopUpWithExternalCardAmountContract.View {

    // The max button is disabled at construction time, before any view exists.
    init {
        setMaxButtonEnabled(false)
    }

    // Accepts every currency until the presenter supplies a filter. setCurrencyFilter also resets
    // the input widget so that the new filter is applied.
    private var currencyFilter: (Currency) -> Boolean = AcceptAllCurrencyFilter
    // BOTH lets the user switch between the two inputs. TARGET or REFERENCE pins the input mode,
    // as refreshAmountState shows.
    private var amountMode: ConversionSide = ConversionSide.BOTH

    lateinit var presenter: TopUpWithExternalCardPresenter

    override fun setCurrencyFilter(value: (Currency) -> Boolean) {
        currencyFilter = value
        resetInputWidget()
    }

    override fun setAmountSide(value: ConversionSide) {
        amountMode = value
        refreshAmountState()
    }

    // Re-enables input and the keyboard, then allows switching only for BOTH. TARGET forces
    // primary input mode, REFERENCE forces secondary, and BOTH leaves the current mode as it is.
    private fun refreshAmountState() {
        setAmountInputEnabled(true)
        setKeyboardEnabled(true)

        setSwitchEnabled(getInactiveAmountInput() == ConversionSide.BOTH)
        when (getInactiveAmountInput()) {
            ConversionSide.TARGET -> setInputModePrimary()
            ConversionSide.REFERENCE -> setInputModeSecondary()
            ConversionSide.BOTH -> Unit
        }
    }

    // Returns the current currency filter. The visibility filter in onViewCreated calls this each
    // time, so it always sees the latest filter.
    fun getActiveAmountInput(): (Currency) -> Boolean = currencyFilter

    fun getInactiveAmountInput(): ConversionSide = amountMode

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOriginalMessage(getText(R.string.top_up_enter_amount_caption))
        // The secondary amount is shown only when the filter accepts the currency of the active
        // mode. select picks the primary or secondary currency by input mode, and a null result
        // goes through defaultIfNull before the filter sees it.
        setSecondaryAmountVisibilityFilter {
            getActiveAmountInput()(it.inputMode.select(
                    it.primaryCurrency,
                    it.secondaryCurrency).defaultIfNull())
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireNotNull(activity).setTitle(R.string.top_up_enter_amount_title)
    }

    override fun focusAmountInput() {
        setInputModeSecondary()
    }

    // orZero maps a missing base amount to zero, so callers always get a non-null BigDecimal.
    override fun getAmount(): BigDecimal = super.getAmount().orZero()

    override fun getReferenceAmount(): BigDecimal = getSecondaryAmount().orZero()

    // Only an amount typed in the primary input counts: while the secondary one is typed, the presenter rebuilds the
    // primary amount from it.
    override fun isValid(): Boolean {
        return isPrimaryInputMode() && Numbers.isPositive(getAmount())
    }

    override fun setAmount(value: BigDecimal) {
        applyPrimaryAmount(value)
    }

    override fun setReferenceAmount(value: BigDecimal) {
        applySecondaryAmount(value)
    }

    // setCurrency sets the input's secondary currency, while setReferenceCurrency3 only shows a
    // currency through showCurrency.
    override fun setCurrency(currency: Currency?) {
        setSecondaryCurrency(currency)
    }

    // The amount text goes into the error message slot, which the done, max and confirm handlers
    // clear.
    override fun setAmountText(text: CharSequence) {
        setErrorMessage(text)
    }

    override fun setReferenceCurrency3(currency: Currency?) {
        showCurrency(currency)
    }

    // A non-null action installs a button, labelled with the max-amount caption, that runs it.
    // Null removes the button.
    override fun setOnNextAction(action: (() -> Unit)?) {
        action?.let {
            setActionButton(getText(R.string.amount_input_button_max_amount), it)
        } ?: run {
            clearActionButton()
        }
    }

    // The error text is cleared before the presenter continues, so a message the presenter sets
    // during onContinue stays visible.
    override fun onDoneSelected() {
        super.onDoneSelected()
        setErrorMessage(null)
        presenter.onContinue()
    }

    // Here the presenter is cancelled first and the error text cleared afterwards, so any message
    // set during onCancel is wiped.
    override fun onMaxAmountSelected(amount: BigDecimal, currency: Currency?) {
        super.onMaxAmountSelected(amount, currency)
        presenter.onCancel()
        setErrorMessage(null)
    }

    override fun onAmountConfirmed(amount: BigDecimal, currency: Currency?) {
        super.onAmountConfirmed(amount, currency)
        presenter.onCancel()
        setErrorMessage(null)
    }
}
