/*
 * Builds one side of an exchange form, with an account spinner, a signed amount typed on an
 * external keyboard, and labels for the balance before and after. Picking an account runs
 * applySelectedAccount and then refreshAccountState, which sets the injected AmountInput's cap,
 * precision and currency, then redraws the amount and both labels. Keyboard edits and setAmount
 * end in notifyAmountChanged, which redraws the amount and the after-balance label before telling
 * the amount listener. positiveAmount, fee and maxTargetAmount feed these refreshes, so their
 * setters run a refresh again. Child view state is saved inside this view's own SavedState rather
 * than by the default per-child dispatch.
 */
package com.obdavex.presenters.exchange.view

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.obdavex.R
import com.obdavex.core.presentation.ComponentProvider
import com.obdavex.model.accounts.AccountType
import com.obdavex.utils.AmountUtils
import com.obdavex.utils.PlatformUtils
import com.obdavex.utils.ThemeUtils
import com.obdavex.utils.format.AmountFormatter
import com.obdavex.utils.format.AmountInput
import com.obdavex.utils.format.SpannableUtils
import com.obdavex.utils.parcel.readBigDecimal
import com.obdavex.utils.parcel.readBooleanValue
import com.obdavex.utils.parcel.writeBigDecimal
import com.obdavex.utils.parcel.writeBooleanValue
import com.obdavex.utils.parcel.writeEnum
import com.obdavex.utils.view.KeyboardView
import com.obdavex.viewmodel.CardedAccountViewModel

import java.math.BigDecimal
import javax.inject.Inject

class ExchangeAmountInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * ButterKnife.bind fills the four views inside init, so none of them can be read before that
     * call.
     */
    @BindView
    lateinit var currencySpinner: Spinner
    @BindView
    lateinit var amountInputView: TextView
    @BindView
    lateinit var accountStatusBeforeLabel: TextView
    @BindView
    lateinit var accountStatusAfterLabel: TextView

    /**
     * Called after the input and labels have been refreshed for the new account, with the account
     * it replaced.
     */
    private var accountSelectedListener: AccountSelectedListener? = null
    private var amountChangedListener: AmountChangedListener? = null

    /**
     * Changed only through setAmountFocused, which does nothing when the value is unchanged.
     */
    private var amountFocused = false
    private var amountFocusChangeListener: AmountFocusChangeListener? = null

    /**
     * Picks the sign. True shows a "+ " prefix and caps input at maxTargetAmount. False shows "- "
     * and caps input at the non-negative balance.
     */
    private var positiveAmount = false

    /**
     * Blocks only the keyboard wrapper from createKeyboardListener. setAmount still changes the
     * amount while this is set.
     */
    private var inputDisabled = false

    /**
     * Holds the last account passed to applySelectedAccount so it can be reported as the previous
     * one. The public getters read the spinner instead.
     */
    private var selectedAccount: CardedAccountViewModel? = null
    private var fee: BigDecimal? = null
    /**
     * Used as the input cap only while positiveAmount is true.
     */
    private var maxTargetAmount: BigDecimal? = null

    /**
     * Created on the first setAccounts call. Until then the hide setters only store their values.
     */
    private var adapter: AccountSpinnerAdapter? = null
    /**
     * Kept here so an adapter created later can receive them, and so they can be saved with the
     * instance state.
     */
    private var currencyToHide: String? = null
    private var accountTypeToHide: AccountType? = null

    /**
     * Holds the numeric amount, its formatted text, precision, cap and currency. Keys from the
     * keyboard are forwarded to its keyboardListener.
     */
    @Inject
    lateinit var amountInput: AmountInput

    @Inject
    lateinit var currencyFormatter: AmountFormatter

    /**
     * Injection comes before inflation, and binding must follow inflation because the bound views
     * live in the inflated layout.
     */
    init {
        ComponentProvider.instance().viewComponent().inject(this)
        LayoutInflater.from(context).inflate(R.layout.exchange_amount_input_view, this)
        ButterKnife.bind(this)

        currencySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                val account = parent.getItemAtPosition(position) as CardedAccountViewModel
                applySelectedAccount(account)
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
                applySelectedAccount(null)
            }
        }
        // Runs the empty-selection path once so both labels start empty. No listeners are
        // registered yet, so no one is notified.
        applySelectedAccount(null)

        // Clicking only sets focus. Clearing it is up to callers through setAmountFocused(false).
        amountInputView.setOnClickListener {
            setAmountFocused(true)
        }
    }

    fun isAmountFocused(): Boolean {
        return amountFocused
    }

    /**
     * The text colour depends on focus, so the amount is redrawn before the listener learns of the
     * change.
     */
    fun setAmountFocused(focused: Boolean) {
        if (amountFocused != focused) {
            amountFocused = focused

            refreshAmountText()

            amountFocusChangeListener?.onAmountFocusChanged(this, focused)
        }
    }

    fun getSelectedCurrency(): String? {
        return getSelectedAccount()?.currency
    }

    /**
     * Returns UNKNOWN when the spinner has no selection.
     */
    fun getSelectedAccountType(): AccountType {
        val account = getSelectedAccount()
        return if (account != null) AccountType.fromKind(account.kind) else AccountType.UNKNOWN
    }

    private fun getMaxLength(): Int {
        return AMOUNT_MAX_LENGTH
    }

    fun getAmount(): BigDecimal? {
        return amountInput.amount
    }

    /**
     * Notifies listeners even when the value is unchanged or input is disabled.
     */
    fun setAmount(amount: BigDecimal?) {
        amountInput.amount = amount
        amountInput.refresh()

        notifyAmountChanged()
    }

    fun setOnAccountSelectedListener(accountSelectedListener: AccountSelectedListener?) {
        this.accountSelectedListener = accountSelectedListener
    }

    fun setOnAmountChangedListener(amountChangedListener: AmountChangedListener?) {
        this.amountChangedListener = amountChangedListener
    }

    fun setOnAmountFocusChangeListener(amountFocusChangeListener: AmountFocusChangeListener?) {
        this.amountFocusChangeListener = amountFocusChangeListener
    }

    /**
     * The input cap chosen by applyDefaultAmount changes only on the next refreshAccountState, for
     * example through setFee or setMaxTargetAmount. Only the text and the after-balance label are
     * redrawn here.
     */
    fun setPositiveAmount(positive: Boolean) {
        if (positiveAmount != positive) {
            positiveAmount = positive
            refreshAmountText()
            updateBalanceAfterLabel(getSelectedAccount())
        }
    }

    /**
     * The spinner is disabled too, so neither the account nor a typed amount can change.
     */
    fun disableInput() {
        inputDisabled = true
        currencySpinner.isEnabled = false
    }

    fun enableInput() {
        inputDisabled = false
        currencySpinner.isEnabled = true
    }

    /**
     * The field is updated before the refresh, and the listener runs after it, so the listener
     * sees the input already set up for the new account.
     */
    private fun applySelectedAccount(account: CardedAccountViewModel?) {
        val previousAccount = selectedAccount
        selectedAccount = account

        refreshAccountState(account)

        accountSelectedListener?.onAccountSelected(
            this,
            account,
            previousAccount
        )
    }

    /**
     * The input is set up first so the amount text and labels that follow use the new precision,
     * cap and currency.
     */
    private fun refreshAccountState(account: CardedAccountViewModel?) {
        applyAccountToInput(account)
        refreshAmountText()
        updateBalanceBeforeLabel(account)
        updateBalanceAfterLabel(account)
    }

    /**
     * The label is null when there is no account or the account has no balance.
     */
    private fun updateBalanceAfterLabel(account: CardedAccountViewModel?) {
        val money = account?.balance
        accountStatusAfterLabel.text = if (money == null) {
            null
        } else {
            // current balance plus the signed amount and the signed fee
            val balance = AmountUtils.sum(
                money.amount,
                AmountUtils.withSign(amountInput.amount, if (positiveAmount) 1 else -1),
                AmountUtils.withSign(fee, if (positiveAmount) 1 else -1)
            )
            // A precision of zero or less is passed as null, which leaves the formatter's default
            // in place.
            val amountText = currencyFormatter
                .format(
                    balance,
                    account!!.currency,
                    null,
                    AmountFormatter.Builder.create()
                        .precision(if (money.precision > 0) money.precision else null)
                        .build()
                )

            SpannableStringBuilder("\n")
                .append(resources.getText(R.string.exchange_account_balance_after_label))
                .append(" ")
                .append(amountText)
        }
    }

    /**
     * The label always starts with the "you have" text in the accent colour. The balance line is
     * added only when the account has a linkedAccount.
     */
    private fun updateBalanceBeforeLabel(account: CardedAccountViewModel?) {
        accountStatusBeforeLabel.text = if (account == null) {
            null
        } else {
            val result = SpannableUtils.format(
                context.getString(R.string.you_have),
                ForegroundColorSpan(ThemeUtils.accentColor(accountStatusBeforeLabel.context))
            )
            if (account.linkedAccount != null) {
                result
                    .append("\n")
                    .append(resources.getText(R.string.exchange_account_balance_before_label))
                    .append(" ")
                    .append(currencyFormatter.format(account.balance))
            }
            result
        }
    }

    /**
     * The amount is compared before and after the three setters, so listeners hear of a change
     * only when one of them altered it. The != check uses BigDecimal.equals, which also compares
     * scale, so 1.5 and 1.50 count as different.
     */
    private fun applyAccountToInput(account: CardedAccountViewModel?) {
        val originAmount = amountInput.amount
        applyDefaultAmount(account)
        applyAmountScale(account)
        applyAccountCurrency(account)
        if (originAmount != amountInput.amount) {
            notifyAmountChanged()
        }
    }

    /**
     * In negative mode with no balance, or with no account, the earlier cap stays in place. For
     * example, a balance of -20 gives a cap of whatever AmountUtils.nonNegative returns for -20.
     */
    private fun applyDefaultAmount(account: CardedAccountViewModel?) {
        val money = account?.balance
        if (!positiveAmount && money != null) {
            amountInput.setMaxAmount(AmountUtils.nonNegative(money.amount))
        } else if (positiveAmount) {
            amountInput.setMaxAmount(maxTargetAmount)
        }
    }

    /**
     * Runs the whole account refresh so the new cap reaches the input even if the current mode
     * does not use it yet.
     */
    fun setMaxTargetAmount(maxTargetAmount: BigDecimal?) {
        this.maxTargetAmount = maxTargetAmount

        refreshAccountState(getSelectedAccount())
    }

    private fun applyAccountCurrency(account: CardedAccountViewModel?) {
        amountInput.setCurrency(account?.currency)
    }

    /**
     * A known balance precision takes priority. Otherwise crypto accounts get 6 and all other
     * accounts get 2. A null account leaves the precision untouched, which onRestoreInstanceState
     * relies on.
     */
    private fun applyAmountScale(account: CardedAccountViewModel?) {
        if (account != null) {
            val money = account.balance
            if (money != null) {
                amountInput.precision = money.precision
            } else if (account.isCrypto) {
                amountInput.precision = DEFAULT_CRYPTO_SCALE
            } else if (account.isFiat) {
                amountInput.precision = DEFAULT_FIAT_SCALE
            } else {
                amountInput.precision = DEFAULT_FIAT_SCALE
            }
        }
    }

    fun getSelectedAccount(): CardedAccountViewModel? {
        return currencySpinner.selectedItem as CardedAccountViewModel?
    }

    /**
     * A non-null account needs setAccounts to have been called first, because the adapter is
     * dereferenced here. A null account selects position -1.
     */
    fun setSelectedAccount(account: CardedAccountViewModel?) {
        val spinnerPosition = if (account != null) adapter!!.positionOf(account) else -1
        currencySpinner.setSelection(spinnerPosition)
    }

    /**
     * Hiding entries can shift positions, so the account selected before the change is looked up
     * again and reselected.
     */
    private fun setCurrencyToHide(currencyToHide: String?) {
        this.currencyToHide = currencyToHide
        val adapter = adapter
        if (adapter != null) {
            val selectedAccount = getSelectedAccount()
            adapter.setCurrencyToHide(currencyToHide)
            currencySpinner.setSelection(adapter.positionOf(selectedAccount))
        }
    }

    private fun setAccountTypeToHide(accountTypeToHide: AccountType?) {
        this.accountTypeToHide = accountTypeToHide
        val adapter = adapter
        if (adapter != null) {
            val selectedAccount = getSelectedAccount()
            adapter.setAccountTypeToHide(accountTypeToHide)
            currencySpinner.setSelection(adapter.positionOf(selectedAccount))
        }
    }

    /**
     * The length check runs before the key is applied. At 14 formatted characters one more key is
     * still accepted, and at 15 keys are ignored. Backspace and clear skip the check.
     */
    fun createKeyboardListener(): KeyboardView.KeyboardListener {
        val amountListener = amountInput.keyboardListener
        return object : KeyboardView.KeyboardListener {
            override fun onKey(key: Char) {
                if (!inputDisabled) {
                    if (amountInput.formattedAmount.length <= getMaxLength()) {
                        amountListener.onKey(key)
                        notifyAmountChanged()
                    }
                }
            }

            override fun onBackspace() {
                if (!inputDisabled) {
                    amountListener.onBackspace()
                    notifyAmountChanged()
                }
            }

            override fun onClear() {
                if (!inputDisabled) {
                    amountListener.onClear()
                    notifyAmountChanged()
                }
            }
        }
    }

    /**
     * Every amount change, from any path, ends here, so the sign prefix, colour and after-balance
     * label always match the listener's value.
     */
    private fun notifyAmountChanged() {
        refreshAmountText()
        updateBalanceAfterLabel(getSelectedAccount())
        amountChangedListener?.onAmountChanged(this, getAmount())
    }

    /**
     * The colour switches between the accent colour when focused and the inactive colour
     * otherwise.
     */
    private fun refreshAmountText() {
        val sb = SpannableStringBuilder(if (positiveAmount) "+ " else "- ")
        sb.append(amountInput.formattedAmount)
        amountInputView.text = sb
        amountInputView.setTextColor(
            if (amountFocused) ThemeUtils.accentColor(amountInputView.context) else ThemeUtils.inactiveColor(amountInputView.context)
        )
    }

    /**
     * The first call sets up a new adapter with the stored hide settings. Later calls reselect the
     * previous account and refresh explicitly, because reselecting the same position may not fire
     * onItemSelected.
     */
    fun setAccounts(accounts: List<CardedAccountViewModel>) {
        if (adapter == null) {
            adapter = AccountSpinnerAdapter()

            // A separate theme is built from resources so the dropdown uses MainTheme_Light
            // whatever the view context's theme is.
            val theme = resources.newTheme()
            theme.applyStyle(R.style.MainTheme_Light, true)
            adapter!!.setDropDownViewTheme(theme)

            adapter!!.setCurrencyToHide(currencyToHide)
            adapter!!.setAccountTypeToHide(accountTypeToHide)
            adapter!!.setAccounts(accounts)
            currencySpinner.adapter = adapter
        } else {
            val selectedAccount = getSelectedAccount()
            adapter!!.setAccounts(accounts)
            currencySpinner.setSelection(adapter!!.positionOf(selectedAccount))

            refreshAccountState(getSelectedAccount())
        }
    }

    /**
     * The fee affects only the after-balance label, but the whole account state is refreshed.
     */
    fun setFee(fee: BigDecimal?) {
        this.fee = fee
        refreshAccountState(getSelectedAccount())
    }

    @Suppress("UNCHECKED_CAST")
    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()

        // child views are saved here instead of through dispatchSaveInstanceState
        val hierarchyState: android.util.SparseArray<Parcelable> = android.util.SparseArray()
        // Children are saved into a private array because dispatchSaveInstanceState freezes only
        // this view. Child ids therefore cannot clash with those of other instances of this view.
        for (i in 0 until childCount) {
            getChildAt(i).saveHierarchyState(hierarchyState)
        }

        // The account list is not saved. Only the spinner's own child state and the hide settings,
        // amount, precision, sign and focus are kept.
        val state = SavedState(superState).apply {
            this.currency = currencyToHide
            this.accountType = accountTypeToHide
            this.amount = getAmount()
            this.precision = amountInput.precision
            this.positiveAmount = this@ExchangeAmountInputView.positiveAmount
            this.amountFocused = this@ExchangeAmountInputView.amountFocused
            this.hierarchyState = hierarchyState as android.util.SparseArray<Any>
        }

        return state
    }

    @Suppress("UNCHECKED_CAST")
    override fun onRestoreInstanceState(parcelable: Parcelable) {
        // Any state type other than SavedState makes this cast throw.
        val state = parcelable as SavedState
        super.onRestoreInstanceState(state.superState)

        val hierarchyState = state.hierarchyState

        // Children are restored first, so any spinner selection they restore is in place before
        // the checks below.
        for (i in 0 until childCount) {
            getChildAt(i).restoreHierarchyState(hierarchyState as SparseArray<Parcelable>)
        }

        // When an account is selected, applyAmountScale has already set the precision from it, so
        // the saved value is used only without one.
        if (getSelectedAccount() == null) {
            amountInput.precision = state.precision
        }
        setCurrencyToHide(state.currency)
        setAccountTypeToHide(state.accountType)
        setCurrencyToHide(state.currency)
        setPositiveAmount(state.positiveAmount)
        setAmountFocused(state.amountFocused)
        // The amount is set last so it is shown with the restored sign and focus colour, and
        // listeners receive it once.
        setAmount(state.amount)
    }

    /**
     * Paired with the dispatch override below. Child state travels only inside SavedState.
     */
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    class SavedState : BaseSavedState {

        /**
         * Holds the children's states collected in onSaveInstanceState.
         */
        var hierarchyState: android.util.SparseArray<Any>? = null

        var currency: String? = null
        var accountType: AccountType? = null

        var precision = 0
        var amount: BigDecimal? = null
        var positiveAmount = false
        var amountFocused = false

        constructor(superState: Parcelable?) : super(superState)

        /**
         * Used when no loader is given, so it falls back to the loader of this class.
         */
        constructor(source: Parcel) : super(source) {
            readFromParcel(source, javaClass.classLoader)
        }

        constructor(source: Parcel, loader: ClassLoader) : super(source, loader) {
            readFromParcel(source, loader)
        }

        /**
         * After the superclass fields, the read order must match writeToParcel: sparse array,
         * currency, account type, amount, precision, sign, focus.
         */
        fun readFromParcel(source: Parcel, loader: ClassLoader) {
            hierarchyState = source.readSparseArray(loader)

            currency = source.readString()
            // A null string gives a null type. An unknown name makes valueOf throw.
            accountType = source.readString()?.let { AccountType.valueOf(it) }

            amount = source.readBigDecimal()
            precision = source.readInt()
            positiveAmount = source.readBooleanValue()
            amountFocused = source.readBooleanValue()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)

            out.writeSparseArray(hierarchyState)

            out.writeString(currency)
            out.writeEnum(accountType)

            out.writeBigDecimal(amount)
            out.writeInt(precision)
            out.writeBooleanValue(positiveAmount)
            out.writeBooleanValue(amountFocused)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.ClassLoaderCreator<SavedState> = object : Parcelable.ClassLoaderCreator<SavedState> {

                override fun createFromParcel(source: Parcel): SavedState {
                    // When PlatformUtils.isClassLoaderSupported() is false, the single-argument
                    // constructor is used and the loader comes from SavedState's own class.
                    return if (PlatformUtils.isClassLoaderSupported()) {
                        SavedState(source, javaClass.classLoader)
                    } else {
                        SavedState(source)
                    }
                }

                override fun createFromParcel(
                    source: Parcel,
                    loader: ClassLoader
                ): SavedState {
                    return if (PlatformUtils.isClassLoaderSupported()) {
                        SavedState(source, loader)
                    } else {
                        SavedState(source)
                    }
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    companion object {

        /**
         * Also used for accounts that are neither crypto nor fiat and have no balance.
         */
        private const val DEFAULT_FIAT_SCALE = 2
        private const val DEFAULT_CRYPTO_SCALE = 6
        /**
         * Compared with the length of the formatted text, not with the number of digits.
         */
        private const val AMOUNT_MAX_LENGTH = 14
    }
}
