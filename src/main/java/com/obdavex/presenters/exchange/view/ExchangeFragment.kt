/*
 * Exchange amount screen that maps the two exchange sides onto the base amount input: SOURCE is
 * the primary input mode and TARGET the secondary one. The presenter drives it through the view
 * contract, pushing amounts, currencies and flags that are cached in per-side enum maps. The
 * cached money of the focused side feeds the displayed reference amount, and the visibility
 * filters read the flags lazily. Done, max and confirm actions are forwarded back to the
 * presenter.
 */
package com.obdavex.presenters.exchange.view

import android.os.Bundle
import android.view.View
import com.obdavex.R
import com.obdavex.core.components.amountFormatter.RateAmountFormatter
import com.obdavex.model.currency.Currency
import com.obdavex.model.currency.Money
import com.obdavex.model.ticker.Rate
import com.obdavex.presenters.amountinput.AmountInputFragment
import com.obdavex.presenters.exchange.ExchangeContract
import com.obdavex.presenters.exchange.ExchangePresenterContract
import com.obdavex.presenters.exchange.ExchangeSide
import java.math.BigDecimal
import java.util.EnumMap
import javax.inject.Inject

class ExchangeFragment : AmountInputFragment(), ExchangeContract.View {

    @Inject lateinit var presenter: ExchangePresenterContract
    @Inject lateinit var rateAmountFormatter: RateAmountFormatter

    /**
     * Kotlin runs initializers in declaration order, so this executes before the maps below exist.
     */
    init {
        setMaxButtonEnabled(false)
    }

    /**
     * Every side is prefilled, so the !! in isEditable cannot hit a missing key. Nothing here
     * changes these values.
     */
    private val enabledByInput: MutableMap<ExchangeSide, Boolean> = EnumMap<ExchangeSide, Boolean>(ExchangeSide::class.java)
            .apply { ExchangeSide.values().forEach { this[it] = true } }

    /**
     * Starts empty; a side gets an entry only once showCurrencyAndAmount runs for it.
     */
    private val amountsByInput: MutableMap<ExchangeSide, Money> = EnumMap<ExchangeSide, Money>(ExchangeSide::class.java)

    /**
     * Written by setSideEnabled and read by the reference amount visibility filter.
     */
    private val pendingByInput: MutableMap<ExchangeSide, Boolean> = EnumMap<ExchangeSide, Boolean>(ExchangeSide::class.java)
            .apply { ExchangeSide.values().forEach { this[it] = false } }

    /**
     * Written by setSideVisible and read by the secondary amount visibility filter.
     */
    private val readonlyByInput: MutableMap<ExchangeSide, Boolean> = EnumMap<ExchangeSide, Boolean>(ExchangeSide::class.java)
            .apply { ExchangeSide.values().forEach { this[it] = false } }

    /**
     * Shows the cached money of the focused side, falling back to zero with a null currency when
     * that side has none yet.
     */
    private fun refreshCurrentAmount() {
        setReferenceAmount(amountsByInput[getFocusedSide()]?.amount ?: BigDecimal.ZERO)
        referenceCurrency = amountsByInput[getFocusedSide()]?.currency
    }

    /**
     * TARGET is the fallback whenever primary mode is not active.
     */
    override fun getFocusedSide(): ExchangeSide = when {
        isInputActive(ExchangeSide.SOURCE) -> ExchangeSide.SOURCE
        else -> ExchangeSide.TARGET
    }

    override fun onDoneSelected() {
        setErrorMessage(null)
        presenter.onSwapClicked()
    }

    override fun isEditable(inputType: ExchangeSide): Boolean = enabledByInput[inputType]!!

    fun isInputActive(inputType: ExchangeSide): Boolean = when (inputType) {
        ExchangeSide.SOURCE -> isPrimaryInputMode()
        ExchangeSide.TARGET -> isSecondaryInputMode()
    }

    override fun getAmount(inputType: ExchangeSide): BigDecimal = when (inputType) {
        // Throws NullPointerException if the base input currently has no amount.
        ExchangeSide.SOURCE -> getAmount()!!
        ExchangeSide.TARGET -> getSecondaryAmount()!!
    }

    override fun showAmount(inputType: ExchangeSide, amount: BigDecimal) = when (inputType) {
        ExchangeSide.SOURCE -> applyPrimaryAmount(amount)
        ExchangeSide.TARGET -> applySecondaryAmount(amount)
    }

    override fun setAmount(inputType: ExchangeSide, amount: BigDecimal) {
        when (inputType) {
            // For SOURCE the value goes to the available balance rather than to the input field.
            ExchangeSide.SOURCE -> setAvailableBalance(amount)
            ExchangeSide.TARGET -> setSecondaryAmount(amount)
        }
    }

    override fun showCurrency(inputType: ExchangeSide, currency: Currency) = when (inputType) {
        ExchangeSide.SOURCE -> showCurrency(currency)
        ExchangeSide.TARGET -> setSecondaryCurrency(currency)
    }

    override fun setSideVisible(inputType: ExchangeSide, visible: Boolean) {
        // Resets the widget only on a change, so two calls with true trigger one reset.
        if (readonlyByInput[inputType] != visible) {
            readonlyByInput[inputType] = visible
            resetInputWidget()
        }
    }

    override fun showRate(rate: Rate) {
        activity?.title = rateAmountFormatter.format(rate)
    }

    override fun showMessage(error: CharSequence) {
        setErrorMessage(error)
    }

    override fun setFocusedSide(inputType: ExchangeSide) = when (inputType) {
        ExchangeSide.SOURCE -> setInputModePrimary()
        ExchangeSide.TARGET -> setInputModeSecondary()
    }

    override fun runWithCallback(action: () -> Unit) {
        setActionButton(getText(R.string.amount_input_button_max_amount), action)
    }

    override fun showCurrencyAndAmount(inputType: ExchangeSide, currency: Currency, amount: BigDecimal) {
        val money = Money(currency, amount)
        // Compared with equals; the first call for a side always stores because its entry is null.
        // The refresh uses the focused side, so an update to the other side only re-applies the
        // focused side's values.
        if (amountsByInput[inputType] != money) {
            amountsByInput[inputType] = money
            refreshCurrentAmount()
        }
    }

    override fun setSideEnabled(inputType: ExchangeSide, enabled: Boolean) {
        // Same change check as setSideVisible, but the flag is stored in pendingByInput.
        if (pendingByInput[inputType] != enabled) {
            pendingByInput[inputType] = enabled
            resetInputWidget()
        }
    }

    override fun setDoneEnabled(enabled: Boolean) {
        setDoneEnabledCheck { enabled }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireNotNull(activity).setTitle(R.string.exchange_enter_amount_title)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOriginalMessage(getText(R.string.exchange_enter_amount_caption))
        // The filters read the maps when invoked rather than now, so they reflect whichever side
        // is focused at that moment.
        setReferenceAmountVisibilityFilter { pendingByInput[getFocusedSide()] == true }
        setSecondaryAmountVisibilityFilter { readonlyByInput[getFocusedSide()] == true }
    }

    override fun onAmountChanged() {
        super.onAmountChanged()
        refreshCurrentAmount()
    }

    /**
     * Amount and currency are ignored; the presenter is only told that TARGET was chosen.
     */
    override fun onMaxAmountSelected(amount: BigDecimal, currency: Currency?) {
        presenter.onSideSelected(ExchangeSide.TARGET)
    }

    override fun onAmountConfirmed(amount: BigDecimal, currency: Currency?) {
        super.onAmountConfirmed(amount, currency)
        // Base handling runs first, then the presenter is told that SOURCE was chosen.
        presenter.onSideSelected(ExchangeSide.SOURCE)
    }

}
