/*
 * Hosts a two-currency amount entry screen: a primary and a secondary AmountInputController each
 * hold one amount and currency, and the widget's input mode decides which of the two receives
 * keyboard input. Setters push currency, limits and amounts into the controllers and then call
 * refreshAmountViews, which copies the formatted text into the widget and re-evaluates the done
 * menu item. The controllers must be built in onCreate before any view work, and their state is
 * written to and read from the instance Bundle under fixed keys. Submitting the active amount
 * routes it to a per-mode callback, and subclasses react through the open hooks.
 */
package com.obdavex.presenters.amountinput

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ui.compat.obtainThemeColors
import com.obdavex.BaseFragment
import com.obdavex.R
import com.obdavex.core.components.amountFormatter.CommonAmountFormatter
import com.obdavex.core.components.amountFormatter.InputAmountFormatter
import com.obdavex.model.currency.Currency
import com.obdavex.model.currency.defaultIfNull
import com.obdavex.utils.Numbers
import com.obdavex.utils.cryptotag.AmountInputController
import com.garnodor.wand.amount.WandAmountInputWidget
import kotlinx.android.synthetic.main.amount_input_base_view_with_blocking_progress.*
import java.math.BigDecimal

open class AmountInputFragment : BaseFragment() {

    companion object {

        /**
         * Each controller's state goes into its own nested Bundle under these keys;
         * saveAmountState and onViewStateRestored must use the same pair.
         */
        private const val KEY_PRIMARY_AMOUNT = "primary_amount_input"
        private const val KEY_SECONDARY_AMOUNT = "secondary_amount_input"
    }

    /**
     * Both formatters must be set before onCreate, which passes inputAmountFormatter to the
     * controllers; reading it unset throws UninitializedPropertyAccessException.
     */
    lateinit var inputAmountFormatter: InputAmountFormatter
    lateinit var commonAmountFormatter: CommonAmountFormatter
    private lateinit var primaryAmountInput: AmountInputController
    private lateinit var secondaryAmountInput: AmountInputController

    /**
     * Recomputed on every read from the widget's current mode, so callers that keep the result,
     * such as the max button action, hold on to the controller that was active at that moment.
     */
    internal val activeAmountInput: AmountInputController get() =
        amountInputWidget.inputMode.select(primaryAmountInput, secondaryAmountInput)
    private val inactiveAmountInput: AmountInputController get() =
        amountInputWidget.inputMode.select(secondaryAmountInput, primaryAmountInput)

    private var referenceAmount: BigDecimal = BigDecimal.ZERO
    /**
     * Stored only on the widget and, unlike refreshAmountViews, not guarded against a missing
     * view.
     */
    var referenceCurrency: Currency?
        get() = amountInputWidget.referenceCurrency
        set(currency) { amountInputWidget.referenceCurrency = currency }

    fun setAmountInputEnabled(isEnabled: Boolean) {
        amountInputWidget.isEnabled = isEnabled
    }


    private var originalMessage: CharSequence? = null
    private var errorMessage: CharSequence? = null
    var switchable = true
        private set
    private var maxButtonEnabled = true
    /**
     * Placeholders until onViewCreated reads the real colours from the switcher's text view and
     * the theme.
     */
    private var originalMessageTextColors = ColorStateList.valueOf(0)
    private var errorMessageTextColors = ColorStateList.valueOf(0)
    /**
     * Defaults to enabling done only for a positive getAmount, which reads the primary amount in
     * either input mode.
     */
    private var doneEnabledCheck: () -> Boolean = { Numbers.isPositive(getAmount()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        primaryAmountInput = AmountInputController(inputAmountFormatter)
        secondaryAmountInput = AmountInputController(inputAmountFormatter)

        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.amount_input_base_view_with_blocking_progress, container, false)

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        saveAmountState(outState)
    }

    /**
     * Runs the base update; subclasses that override it should call super to keep the max button
     * in step.
     */
    protected open fun onAmountChanged() {
        updateMaxButton()
    }

    /**
     * The button is shown only while the active controller has a max value; tapping it fills in
     * that value and submits it at once, and with no max value the button is removed.
     */
    private fun updateMaxButton() {
        if (!maxButtonEnabled || view == null) return

        val input = activeAmountInput
        val maxValue = input.getMaxValue()
        if (maxValue != null) {
            setActionButton(getText(R.string.amount_input_button_max_amount)) {
                applyAmount(input, maxValue)
                submitActiveAmount()
            }
        } else {
            clearActionButton()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The widget and keyboard callbacks go to small handler objects that each get this
        // fragment.
        amountInputWidget.saveStateCallback = StateRestoreHandler(this)
        val loadingState = LoadingStateHandler(this)
        setProgressHandler(show = { loadingState(true) }, hide = { loadingState(false) })

        // The switcher's current child is read before any message is shown, so its default colours
        // become the normal message style.
        val activeChild = messageTextSwitcher.currentView as TextView
        originalMessageTextColors = activeChild.textColors
        // Throws if the theme does not resolve wand_textColorError.
        errorMessageTextColors = activeChild.context.obtainThemeColors(R.attr.wand_textColorError)!!
        primaryAmountInput.setupKeyboard(keyboard)
        keyboard.setListener(NumericKeyboardListener(this))

        amountInputWidget.apply {
            inputModeListener = WidgetEventHandler(this@AmountInputFragment)
            switchButtonLabelFormat = getString(R.string.amount_input_button_calculate_in_currency_format)
            currencyNameRetriever = CurrencyTitleMapper(this)
        }
        // Fills the widget first, then sets decimal rules for the current mode, then shows
        // whichever message is set.
        refreshAmountViews()
        activatePrimaryInput()
        refreshErrorMessage()
    }

    /**
     * No-op hooks; subclasses override the ones they need.
     */
    internal open fun onMaxAmountSelected(amount: BigDecimal, currency: Currency?) = Unit
    protected open fun onDoneSelected() = Unit
    internal open fun onAmountConfirmed(amount: BigDecimal, currency: Currency?) = Unit

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // Without a saved Bundle the widget's savedStateExtra is used instead; after restoring,
        // the active amount is submitted again so listeners see the restored value.
        val state = savedInstanceState ?: amountInputWidget.savedStateExtra
        primaryAmountInput.restoreState(state.getBundle(KEY_PRIMARY_AMOUNT))
        secondaryAmountInput.restoreState(state.getBundle(KEY_SECONDARY_AMOUNT))
        refreshAmountViews()
        submitActiveAmount()
    }

    /**
     * Invalidating the menu makes onCreateOptionsMenu run the new check straight away.
     */
    protected fun setDoneEnabledCheck(value: () -> Boolean) {
        doneEnabledCheck = value
        activity?.invalidateOptionsMenu()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.done_button_menu, menu)
        menu.findItem(R.id.done)?.let {
            it.isEnabled = doneEnabledCheck.invoke()
        }
    }

    fun setSecondaryAmountVisibilityFilter(isVisible: (widget: WandAmountInputWidget) -> Boolean) {
        amountInputWidget.secondaryAmountVisibility = isVisible
    }

    fun setReferenceAmountVisibilityFilter(isVisible: (widget: WandAmountInputWidget) -> Boolean) {
        amountInputWidget.referenceAmountVisibility = isVisible
    }

    fun setKeyboardEnabled(isEnabled: Boolean) {
        keyboard.isEnabled = isEnabled
    }

    fun setActionButton(text: CharSequence?, action: (() -> Unit)?) {
        amountInputWidget.apply {
            actionButtonText = text
            actionButtonAction = action
        }
    }

    fun clearActionButton() {
        amountInputWidget.apply {
            actionButtonText = null
            actionButtonAction = null
        }
    }

    /**
     * Only the primary controller's limit changes; the button is refreshed because it may now
     * appear or go away.
     */
    fun setAvailableBalance(value: BigDecimal?) {
        primaryAmountInput.setMaxValue(value)
        updateMaxButton()
    }

    /**
     * The scale limit follows the currency's precision, with defaultIfNull supplying a currency
     * when none is given.
     */
    fun showCurrency(currency: Currency?) {
        primaryAmountInput.apply {
            setCurrency(currency)
            setMaxScale(currency.defaultIfNull().precision)
        }
        refreshAmountViews()
    }

    fun setSecondaryCurrency(value: Currency?) {
        secondaryAmountInput.apply {
            setCurrency(value)
            setMaxScale(value.defaultIfNull().precision)
        }
        refreshAmountViews()
    }

    fun setInputModePrimary() {
        amountInputWidget.inputMode = WandAmountInputWidget.InputMode.IN_PRIMARY_CURRENCY
    }

    fun setInputModeSecondary() {
        amountInputWidget.inputMode = WandAmountInputWidget.InputMode.IN_SECONDARY_CURRENCY
    }

    fun isPrimaryInputMode() = amountInputWidget.inputMode == WandAmountInputWidget.InputMode.IN_PRIMARY_CURRENCY

    fun isSecondaryInputMode() = amountInputWidget.inputMode == WandAmountInputWidget.InputMode.IN_SECONDARY_CURRENCY

    /**
     * Only the active controller accepts decimals; the other is set to refuse them, then the views
     * and max button are brought up to date.
     */
    internal fun activatePrimaryInput() {
        activeAmountInput.setDecimalsAllowed(true)
        inactiveAmountInput.setDecimalsAllowed(false)
        refreshAmountViews()
        onAmountChanged()
    }

    fun resetInputWidget() = amountInputWidget.refreshDisplay()

    fun setErrorMessage(message: CharSequence?) {
        errorMessage = message
        refreshErrorMessage()
    }

    fun setOriginalMessage(message: CharSequence?) {
        originalMessage = message
        refreshErrorMessage()
    }

    fun applyPrimaryAmount(value: BigDecimal) {
        applyAmount(primaryAmountInput, value)
    }

    fun applySecondaryAmount(value: BigDecimal) {
        applyAmount(secondaryAmountInput, value)
    }

    /**
     * A null value becomes zero in the controller; the text is refreshed but no submit happens
     * here.
     */
    private fun applyAmount(amountInput: AmountInputController, value: BigDecimal?) {
        amountInput.setAmountOrZero(value)
        amountInput.stripTrailingZeros()
        refreshAmountViews()
    }

    // Hands the active input's amount to the callback matching the current input mode
    internal fun submitActiveAmount() {
        setErrorMessage(null)
        amountInputWidget.inputMode.select(
                PrimaryAmountChangeReference(this),
                SecondaryAmountChangeReference(this)
        ).invoke(
                activeAmountInput.getAmount(),
                activeAmountInput.getCurrency()
        )
    }

    /**
     * A non-empty error wins, in error colours; a null or empty error, for example "", falls back
     * to the original message in normal colours.
     */
    private fun refreshErrorMessage() {
        if (view == null) return
        errorMessage.let {
            if (it != null && it.isNotEmpty()) {
                setMessageText(it, errorMessageTextColors)
            } else {
                setMessageText(originalMessage, originalMessageTextColors)
            }
        }
    }

    /**
     * Guarded because setters may run while no view exists; the values stay in the controllers and
     * are shown on the next refresh.
     */
    internal fun refreshAmountViews() {
        if (view == null) return
        amountInputWidget.apply {
            primaryCurrency = primaryAmountInput.getCurrency()
            // Each mode pairs formatAmount for one field with formatAmountWithDecimal for the
            // other, and the two fields swap which one they use.
            primaryAmountText = inputMode.select(
                    primaryAmountInput.formatAmount(),
                    primaryAmountInput.formatAmountWithDecimal()
            )

            secondaryCurrency = secondaryAmountInput.getCurrency()
            secondaryAmountText = inputMode.select(
                    secondaryAmountInput.formatAmountWithDecimal(),
                    secondaryAmountInput.formatAmount()
            )
        }
        // Amount changes affect doneEnabledCheck, so the menu is rebuilt on every refresh.
        activity?.invalidateOptionsMenu()
    }

    fun setSwitchEnabled(isEnabled: Boolean) {
        amountInputWidget.switchEnabled = isEnabled
    }

    fun setMaxButtonEnabled(enabled: Boolean) {
        maxButtonEnabled = enabled
    }

    /**
     * Sets the secondary controller's max value, then refreshes the max button.
     */
    fun setSecondaryAmount(value: BigDecimal?) {
        secondaryAmountInput.setMaxValue(value)
        updateMaxButton()
    }

    /**
     * Trailing zeros are stripped before formatting with the reference currency as it stands at
     * call time.
     */
    open fun setReferenceAmount(value: BigDecimal) {
        referenceAmount = Numbers.stripTrailingZeros(value)
        amountInputWidget.referenceAmountText =
                commonAmountFormatter.format(referenceAmount, referenceCurrency)
    }

    internal fun saveAmountState(outState: Bundle) {
        outState.putBundle(
                KEY_PRIMARY_AMOUNT,
                Bundle().also { primaryAmountInput.saveState(it) }
        )
        outState.putBundle(
                KEY_SECONDARY_AMOUNT,
                Bundle().also { secondaryAmountInput.saveState(it) }
        )
    }

    /**
     * Open so subclasses can change which amount the default done check and callers see.
     */
    open fun getAmount(): BigDecimal? = primaryAmountInput.getAmount()

    fun getSecondaryAmount(): BigDecimal? = secondaryAmountInput.getAmount()

    fun getSecondaryCurrency(): Currency? = secondaryAmountInput.getCurrency()

    /**
     * Done is consumed here and handed to onDoneSelected; other items go to the base handler.
     */
    override fun onOptionsItemSelectedSafe(item: MenuItem) = when (item.itemId) {
        R.id.done -> {
            onDoneSelected()
            true
        }
        else -> {
            super.onOptionsItemSelectedSafe(item)
        }
    }

    private fun setMessageText(message: CharSequence?, textColors: ColorStateList) {
        // Comparing text first keeps the switcher from animating when the message has not changed;
        // after setText the new text is on currentView, so the colour is applied to that view.
        if ((messageTextSwitcher.currentView as TextView).text.toString() != message.toString()) {
            messageTextSwitcher.setText(message)
            (messageTextSwitcher.currentView as TextView).setTextColor(textColors)
        }
    }
}
