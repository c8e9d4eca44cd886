/*
 * Runs a currency exchange screen between two accounts. It merges streams for the account pair,
 * the pair rate, each side's reference-currency rate and the maximum amounts into saved fields,
 * then pushes amounts, labels and button state to the view. The side focused in the view is the
 * input, and the opposite side is recomputed from it through the pair rate; each side also shows
 * its value in the reference currency when one is set. Observers are built in onAttach and must
 * exist before onBind binds streams to them. onSwapClicked validates all four fields and calls the
 * confirm use case; success opens the confirmation route, while limit errors rewrite the amount on
 * the affected side.
 */
package com.obdavex.presenters.exchange.presenter

import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable
import com.evernote.android.state.State
import com.obdavex.R
import com.obdavex.analytics.tracking.ExchangeTracker
import com.obdavex.countdown.ActionScheduler
import com.obdavex.errors.parsing.ErrorParser
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.PresenterDataMode
import com.obdavex.core.presentation.presenter.ProgressBehavior
import com.obdavex.core.presentation.presenter.ProgressType
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.domain.accounts.AccountsUseCase
import com.obdavex.domain.exchange.AccountsFilter
import com.obdavex.domain.exchange.ExchangeAmountsUseCase
import com.obdavex.domain.exchange.ExchangeAvailabilityChecker
import com.obdavex.domain.exchange.ExchangeConfirmUseCase
import com.obdavex.domain.rate.ExchangeWithRateUseCase
import com.obdavex.domain.rate.ReferenceRatesUseCase
import com.obdavex.domain.validation.MultiValidator
import com.obdavex.domain.validation.ValidatedField
import com.obdavex.domain.validation.ValidationInput
import com.obdavex.domain.validation.factory.ValidatorFactory
import com.obdavex.model.accounts.Account
import com.obdavex.model.currency.Currency
import com.obdavex.model.currency.Money
import com.obdavex.model.currency.defaultIfNull
import com.obdavex.model.currency.isFiatCurrency
import com.obdavex.model.exchange.ExchangeConfirmModel
import com.obdavex.model.exchange.ValidationModel
import com.obdavex.model.limits.errors.AdjustableAmountException
import com.obdavex.model.ticker.Rate
import com.obdavex.presenters.exchange.ExchangeContract
import com.obdavex.presenters.exchange.ExchangePresenterContract
import com.obdavex.presenters.exchange.ExchangeRouter
import com.obdavex.presenters.exchange.ExchangeSide
import com.obdavex.presenters.exchange.ExchangeSide.SOURCE
import com.obdavex.presenters.exchange.ExchangeSide.TARGET
import com.obdavex.presenters.exchange.factory.ErrorHolder
import com.obdavex.profile.domain.CurrencyRepository
import com.obdavex.services.exchange.errors.AccountLimitsException
import com.obdavex.utils.Numbers
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import java.math.BigDecimal
import java.math.BigInteger

/**
 * args supplies the two account ids, the optional starting amounts and which side starts focused;
 * exchangeConfirmationResult carries an error back from the confirmation route to the next onBind.
 */
class ExchangePresenter(
    private val router: ExchangeRouter,
    validatorFactory: ValidatorFactory,
    private val exchangeAccountsFilter: AccountsFilter,
    private val exchangeAvailabilityUseCase: ExchangeAvailabilityChecker,
    private val exchangeRatesUseCase: ReferenceRatesUseCase,
    private val exchangeMaxAmountUseCase: ExchangeAmountsUseCase,
    private val accountsUseCase: AccountsUseCase,
    private val exchangeValidationUseCase: ExchangeConfirmUseCase,
    private val referenceCurrencyUseCase: CurrencyRepository,
    private val handler: ActionScheduler,
    private val errorParser: ErrorParser,
    private val args: ExchangeArgs,
    private val resources: Resources,
    private val exchangeConfirmationResult: ErrorHolder,
    private val exchangeWithRateUseCase: ExchangeWithRateUseCase,
    private val tracker: ExchangeTracker
) : BasePresenterImpl<ExchangeContract.View>(), ExchangePresenterContract {

    // State
    @field:State var accounts: ExchangeAccounts? = null
    /**
     * Each reference rate converts that side's own currency into referenceCurrency; both are reset
     * to null whenever referenceCurrency changes, so equivalents are never computed with a rate
     * for the previous currency.
     */
    @field:State var sourceReferenceRate: Rate? = null
    @field:State var targetReferenceRate: Rate? = null
    /**
     * Pair rate used by convertAmount for source and target; while it is null every conversion
     * yields zero, onSwapClicked does nothing and rateObserver shows blocking progress.
     */
    @field:State var rate: Rate? = null
    /**
     * When positive, the maximum amounts take precedence over balance-derived amounts in
     * getMaxOrEnteredAmount; zero or null falls back to the balance.
     */
    @field:State var maxSourceAmount: BigDecimal? = null
    @field:State var maxTargetAmount: BigDecimal? = null
    /**
     * Set just before the confirm request so that a limit error can be matched to its accounts and
     * currencies; handleLimitError dereferences it with !!, so it must be set before any limit
     * error reaches that method.
     */
    @field:State var pendingValidationModel: ValidationModel? = null

    @field:State var referenceCurrency: Currency? = null

    /**
     * Built once in init and used only by validateInputs.
     */
    private val inputGroupValidator: MultiValidator

    // Observers
    private lateinit var rateObserver: TagObserver<Rate>
    private lateinit var sourceReferenceRateObserver: TagObserver<Rate>
    private lateinit var targetReferenceRateObserver: TagObserver<Rate>
    private lateinit var accountsObserver: TagObserver<ExchangeAccounts>
    private lateinit var validateObserver: TagObserver<ExchangeConfirmModel>
    private lateinit var exchangeAvailabilityObserver: TagObserver<ExchangeAvailabilityChecker.Availability>
    private lateinit var maxAmountsObserver: TagObserver<Pair<BigDecimal, BigDecimal>>
    private lateinit var referenceCurrencyObserver: TagObserver<Currency>

    /**
     * One notEmpty validator is shared by the four fields; validateInputs must pass inputs for
     * exactly these ValidatedField keys.
     */
    init {
        val moneyValidator = validatorFactory.notEmpty()

        val inputGroupValidatorBuilder = validatorFactory.formBuilder()
        inputGroupValidatorBuilder.addValidators(ValidatedField.SOURCE_ACCOUNT, moneyValidator)
        inputGroupValidatorBuilder.addValidators(ValidatedField.TARGET_ACCOUNT, moneyValidator)
        inputGroupValidatorBuilder.addValidators(ValidatedField.SOURCE_AMOUNT, moneyValidator)
        inputGroupValidatorBuilder.addValidators(ValidatedField.TARGET_AMOUNT, moneyValidator)
        inputGroupValidator = inputGroupValidatorBuilder.build()
    }

    //region Lifecycle
    override fun onAttach(output: ExchangeContract.View, observerFactory: ObserverFactory) {
        super.onAttach(output, observerFactory)

        // The error predicate returns true only when handleLimitError has turned the error into an
        // amount adjustment; any other error gets false.
        validateObserver = observerFactory
            .newBuilder<ExchangeConfirmModel>()
            .addNextAction { confirmExchange(it) }
            .withErrorPredicate { handleLimitError(it) }
            .build()

        // Blocking progress is shown only while no rate is held, and errors are suppressed once a
        // rate exists, so a failing refresh keeps the last rate on screen.
        rateObserver = observerFactory
            .newStreamBuilder<Rate>(
                progressBehavior = ProgressBehavior.WHILE_EMPTY,
                progressType = ProgressType.BLOCKING,
                hasData = { rate != null },
                defaultErrorBehavior = PresenterDataMode.SUPPRESS_WHILE_HAVING_DATA
            )
            .addNextAction { updateRate(it) }
            .build()

        // A new reference currency resets and resubscribes the reference rates, then redraws both
        // equivalents.
        referenceCurrencyObserver = observerFactory
            .newStreamBuilder<Currency>(
                progressBehavior = ProgressBehavior.NEVER,
                defaultErrorBehavior = PresenterDataMode.SUPPRESS
            )
            .addNextAction {
                applyReferenceCurrency(it)
                recalculateAmounts()
            }
            .build()

        // Either reference rate arriving redraws both sides, because recalculateAmounts always
        // handles SOURCE and TARGET together.
        sourceReferenceRateObserver = observerFactory
            .newStreamBuilder<Rate>(
                progressBehavior = ProgressBehavior.NEVER,
                defaultErrorBehavior = PresenterDataMode.SUPPRESS
            )
            .addNextAction {
                sourceReferenceRate = it
                recalculateAmounts()
            }
            .build()

        targetReferenceRateObserver = observerFactory
            .newStreamBuilder<Rate>(
                progressBehavior = ProgressBehavior.NEVER,
                defaultErrorBehavior = PresenterDataMode.SUPPRESS
            )
            .addNextAction {
                targetReferenceRate = it
                recalculateAmounts()
            }
            .build()

        // Shares the progress and error rules of rateObserver, keyed on whether accounts is set.
        accountsObserver = observerFactory
            .newStreamBuilder<ExchangeAccounts>(
                progressBehavior = ProgressBehavior.WHILE_EMPTY,
                progressType = ProgressType.BLOCKING,
                hasData = { accounts != null },
                defaultErrorBehavior = PresenterDataMode.SUPPRESS_WHILE_HAVING_DATA
            )
            .addNextAction { applyAccounts(it) }
            .build()

        // Closes the screen as soon as exchange is reported unavailable.
        exchangeAvailabilityObserver = observerFactory
            .newSimpleBuilder<ExchangeAvailabilityChecker.Availability>()
            .addNextAction { processAvailability(it) }
            .build()

        // The pair holds (max source, max target) in that order, matching the setMaxAmounts
        // parameters.
        maxAmountsObserver = observerFactory
            .newStreamBuilder<Pair<BigDecimal, BigDecimal>>(
                progressBehavior = ProgressBehavior.WHILE_EMPTY,
                progressType = ProgressType.BLOCKING,
                hasData = { maxSourceAmount != null && maxTargetAmount != null },
                defaultErrorBehavior = PresenterDataMode.SUPPRESS_WHILE_HAVING_DATA
            )
            .addNextAction { setMaxAmounts(it.first, it.second) }
            .build()
    }

    /**
     * Binds the streams before touching the view, then reapplies any saved state so a rebound view
     * shows the same amounts, rate and button state as before.
     */
    override fun onBind(view: ExchangeContract.View, firstBind: Boolean) {
        super.onBind(view, firstBind)

        val sourceAccountStream = accountsUseCase.accountStream(args.fromAccountId)
        val targetAccountStream = accountsUseCase.accountStream(args.toAccountId)

        // combineLatest emits only after both account streams have emitted at least once;
        // distinctUntilChanged relies on ExchangeAccounts.equals so an identical pair does not run
        // applyAccounts again.
        val accountsStream = Observable
            .combineLatest(
                sourceAccountStream,
                targetAccountStream,
                BiFunction<Account, Account, ExchangeAccounts>(::ExchangeAccounts)
            )
            .distinctUntilChanged()

        bindObservable(accountsStream, accountsObserver)
        bindObservable(exchangeAvailabilityUseCase.observeAvailability(), exchangeAvailabilityObserver)
        bindObservable(referenceCurrencyUseCase.observeCurrency(), referenceCurrencyObserver)
        bindObservable(exchangeMaxAmountUseCase.observeAmounts(args.fromAccountId, args.toAccountId), maxAmountsObserver)

        // Prefill happens on the first bind only; the source amount wins when both are positive,
        // e.g. fromAmount 0 and toAmount 5 shows 5 on TARGET.
        if (firstBind) {
            when {
                Numbers.isPositive(args.fromAmount) -> view.showAmount(ExchangeSide.SOURCE, args.fromAmount!!)
                Numbers.isPositive(args.toAmount) -> view.showAmount(ExchangeSide.TARGET, args.toAmount!!)
            }

            view.setFocusedSide(if (args.fromAccountFocused)
                ExchangeSide.SOURCE
            else
                ExchangeSide.TARGET)
        }

        // subscribeRateStream needs accounts; on a first bind they are usually still null, so the
        // pair rate is bound later when applyAccounts calls it again.
        exchangeRatesUseCase.refresh()

        subscribeRateStream()

        // With accounts already held, for example after restore, the view is refreshed without
        // waiting for the stream to emit again.
        accounts?.let { applyAccounts(it) }
        updateContinueButton()

        // The error is processed once and then cleared, so the next bind does not show it again.
        exchangeConfirmationResult.error?.let { processConfirmationError(it) }
        exchangeConfirmationResult.error = null

        rate?.let { view.showRate(it) }
        recalculateAmounts()

        // The block reads the focused side, shows the max amount for it (or the balance-derived
        // amount), then redraws that side's equivalent and the button.
        view.runWithCallback {
            val side = inputType
            getMaxOrEnteredAmount(side)?.let { view.showAmount(side, it) }
            showConvertedAmount(side)
            updateContinueButton()
        }
    }

    /**
     * Clears actions scheduled through handler so none runs against an unbound view.
     */
    override fun onUnbind(view: ExchangeContract.View) {
        super.onUnbind(view)
        handler.clear()
    }
    //endregion

    override fun onSideSelected(inputType: ExchangeSide) {
        recalculateFromInputType()
        recalculateAmounts()
        updateContinueButton()
    }

    //region Input
    override fun onSwapClicked() {
        // Returns while a confirm request is still subscribed, which prevents a second submission,
        // and also when there is no rate or a side lacks a positive amount.
        if (isAllSubscribed(validateObserver)) return
        if (rate == null) return

        if (!checkAllAmountsEntered()) return

        // Stores the model before the confirm call so error handling can compare the failing
        // account or currency with it.
        val request = validateInputs()
            .doOnSuccess { pendingValidationModel = it }
            .flatMap { exchangeValidationUseCase.confirm(it) }
        request.subscribeManaged(validateObserver)
    }

    /**
     * The model is built in Single.defer so it is created only after validateAll completes; the !!
     * on accounts and amounts rely on validateAll having rejected empty values first.
     */
    private fun validateInputs(): Single<ValidationModel> {
        val sourceAmount = view.getAmount(SOURCE)
        val targetAmount = view.getAmount(TARGET)

        return inputGroupValidator.validateAll(
            ValidationInput(ValidatedField.SOURCE_ACCOUNT, sourceAccountOrNull),
            ValidationInput(ValidatedField.TARGET_ACCOUNT, targetAccountOrNull),
            ValidationInput(ValidatedField.SOURCE_AMOUNT, sourceAmount),
            ValidationInput(ValidatedField.TARGET_AMOUNT, targetAmount)
        ).andThen(Single.defer {
            Single.just(
                ValidationModel(
                    sourceAccount = sourceAccountOrNull!!,
                    targetAccount = targetAccountOrNull!!,
                    sourceAmount = sourceAmount!!,
                    targetAmount = targetAmount!!,
                    rate = rate!!
                )
            )
        })
    }

    /**
     * Stops at the first side with no positive amount, so at most one error message is shown and
     * that side gets focus.
     */
    private fun checkAllAmountsEntered(showErrors: Boolean = true): Boolean {
        ExchangeSide.values().forEach { side ->
            if (!checkAmountEntered(side, showErrors)) {
                return false
            }
        }
        return true
    }
    //endregion

    //region Subscriptions
    private fun isLimitError(e: Throwable): Boolean {
        if (e is AccountLimitsException) {
            return e.isAmountZero
        }
        else if (e is AdjustableAmountException) {
            return Numbers.isGreaterThan(e.adjustableAmount, BigDecimal.ZERO)
        }
        else {
            return false
        }
    }

    private fun processAvailability(availability: ExchangeAvailabilityChecker.Availability) {
        if (availability.isAvailable.not()) router.close()
    }

    /**
     * Returning true tells the caller that the error has been handled here.
     */
    private fun handleLimitError(e: Throwable): Boolean {
        if (isLimitError(e)) {
            handleValidationError(pendingValidationModel!!, e as Exception)
            return true
        }
        else {
            return false
        }
    }

    /**
     * Does nothing for an unchanged currency, which avoids rebinding the reference streams on
     * repeated emissions.
     */
    private fun applyReferenceCurrency(currency: Currency?) {
        if (referenceCurrency != currency) {
            referenceCurrency = currency
            sourceReferenceRate = null
            targetReferenceRate = null
            subscribeReferenceRates()
            updateCurrencyFieldsVisibility()
        }
    }

    /**
     * Skips equal rates; the recompute steps run only while a view is attached.
     */
    private fun updateRate(newRate: Rate?) {
        if (rate != newRate) {
            rate = newRate

            if (newRate != null) view.showRate(newRate)

            if (hasView()) {
                recalculateFromInputType()
                refreshAmount(TARGET)
                checkBalanceInsufficient()
            }
        }
    }

    /**
     * Tracking fires only when accounts is still null, so a later emission or restored state does
     * not report the screen again.
     */
    private fun applyAccounts(accounts: ExchangeAccounts) {
        if (this.accounts == null) {
            val sourceCode = accounts.sourceAccount.currency.code
            tracker.openExchangeAmount(accounts.targetAccount.currency.code, sourceCode)
        }

        // Stored first because each following step reads the accounts through sourceAccountOrNull
        // and targetAccountOrNull.
        this.accounts = accounts

        checkBalanceInsufficient()
        // Closes the screen when the filter rejects the pair, after the balance check has already
        // run.
        closeIfAccountsInvalid()
        updateCurrencyLabels()
        recalculateFromInputType()
        refreshAllAmounts()
        recalculateAmounts()
        checkAccountsLoaded()
        subscribeRateStream()
        updateCurrencyFieldsVisibility()
    }
    //endregion

    private fun setMaxAmounts(maxSourceAmount: BigDecimal?, maxTargetAmount: BigDecimal?) {
        this.maxSourceAmount = maxSourceAmount
        this.maxTargetAmount = maxTargetAmount
    }

    /**
     * E.g. maxSourceAmount 50 returns 50 for SOURCE; a null or zero maximum falls back to
     * getAmountFor.
     */
    private fun getMaxOrEnteredAmount(side: ExchangeSide): BigDecimal? {
        return when (side) {
            SOURCE -> if (Numbers.isPositive(maxSourceAmount)) maxSourceAmount else getAmountFor(side)
            TARGET -> if (Numbers.isPositive(maxTargetAmount)) maxTargetAmount else getAmountFor(side)
        }
    }

    /**
     * Both accounts must be set, since requireNotNull throws otherwise. The scale passed to
     * BigDecimal(BigInteger.ONE, scale) gives one smallest unit, e.g. scale 2 gives 0.01. The
     * second threshold converts one target unit through convertAmount, which yields zero while
     * rate is null.
     */
    private fun checkBalanceInsufficient() {
        val sourceBalance = requireNotNull(sourceAccountOrNull).balance
        val sourceScale = requireNotNull(sourceAccountOrNull).sortOrder
        val targetScale = requireNotNull(targetAccountOrNull).sortOrder

        // Funds are insufficient when the balance is below the smallest unit of either currency
        val insufficientFunds =
            if (sourceBalance != null) Numbers.isBelowThreshold(sourceBalance.amount, BigDecimal(BigInteger.ONE, sourceScale)) ||
                Numbers.isBelowThreshold(sourceBalance.amount, convertAmount(TARGET, BigDecimal(BigInteger.ONE, targetScale)))
            else false

        if (insufficientFunds) view.showMessage(resources.getText(R.string.insufficient_funds_error_not_enough))
    }

    private fun checkAccountsLoaded() {
        if (sourceAccountOrNull != null && targetAccountOrNull == null) {
        }
    }

    /**
     * Limit errors adjust an amount; any other error goes to the base handleError.
     */
    private fun processConfirmationError(e: Throwable) {
        if (!handleLimitError(e)) handleError(e)
    }

    /**
     * The side to adjust is matched by account id for AccountLimitsException and by currency for
     * AdjustableAmountException; if neither side matches, only the message is shown.
     */
    private fun handleValidationError(model: ValidationModel, e: Exception) {
        var adjustedSide: ExchangeSide? = null

        when (e) {
            is AccountLimitsException -> {
                view.showMessage(errorParser.parse(e.limitException).message)

                if (e.accountId == model.sourceAccount.id) adjustedSide = ExchangeSide.SOURCE
                else if (e.accountId == model.targetAccount.id) adjustedSide = ExchangeSide.TARGET

                if (adjustedSide != null) handleAdjustableAmountError(adjustedSide, e.limitException as AdjustableAmountException)
            }

            is AdjustableAmountException -> {
                view.showMessage(errorParser.parse(e).message)

                if (e.currency == model.sourceAccount.currency) adjustedSide = ExchangeSide.SOURCE
                else if (e.currency == model.targetAccount.currency) adjustedSide = ExchangeSide.TARGET

                if (adjustedSide != null) handleAdjustableAmountError(adjustedSide, e)
            }

            else -> view.showMessage(errorParser.parse(e).message)
        }
    }

    /**
     * E.g. a source limit of 100 shows 100 on SOURCE and recomputes TARGET from it; if SOURCE is
     * not editable, SOURCE is then recomputed from TARGET as well.
     */
    private fun handleAdjustableAmountError(side: ExchangeSide, e: AdjustableAmountException) {
        view.showAmount(side, e.adjustableAmount)
        updateAmountAndButton(side.opposite())

        if (!view.isEditable(side)) updateAmountAndButton(side)

        updateContinueButton()
        recalculateAmounts()
    }

    /**
     * Clears any earlier error before navigating; the confirmation route reports back through
     * exchangeConfirmationResult, which the next onBind reads.
     */
    private fun confirmExchange(result: ExchangeConfirmModel) {
        exchangeConfirmationResult.error = null
        router.showConfirmation(result, inputType)
    }

    /**
     * Read from the view on every access, so it needs a bound view.
     */
    private val inputType: ExchangeSide
        get() = view.getFocusedSide()

    private fun closeIfAccountsInvalid() {
        if (!exchangeAccountsFilter.isTransferPair(requireNotNull(sourceAccountOrNull), requireNotNull(targetAccountOrNull))) router.close()
    }

    /**
     * Both sides derive from the source balance: with a source balance of 2, SOURCE returns 2 and
     * TARGET returns 2 converted through rate, or zero while rate is null.
     */
    private fun getAmountFor(side: ExchangeSide): BigDecimal? {
        return when (side) {
            SOURCE -> getAccountFor(SOURCE)?.balance?.amount
            TARGET -> getAccountFor(SOURCE)?.balance?.amount?.let { convertAmount(SOURCE, it) }
        }
    }

    private fun getAccountFor(side: ExchangeSide): Account? {
        return when (side) {
            SOURCE -> sourceAccountOrNull
            TARGET -> targetAccountOrNull
        }
    }

    /**
     * side names the account whose currency the amount is in.
     */
    private fun convertAmount(side: ExchangeSide, amount: BigDecimal): BigDecimal {
        return convert(getAccountFor(side), rate, amount)
    }

    /**
     * Returns zero when the account or the rate is missing, so an absent rate shows 0 instead of
     * failing; precision comes from function, which defaults to CurrencyScaleFunction.
     */
    private fun convert(account: Account?, rate: Rate?, amount: BigDecimal, function: (Currency) -> Int = CurrencyScaleFunction): BigDecimal {
        return if (account != null && rate != null) {
            Numbers.stripTrailingZeros(
                exchangeWithRateUseCase.exchangeAndTrimZerosWith(
                    rate,
                    Money(account.currency, amount),
                    ExchangeWithRateUseCase.defaultConfig.copy(precision = function)
                )
            )
        } else BigDecimal.ZERO
    }

    /**
     * The focused side is the input, so only the opposite side is overwritten.
     */
    private fun recalculateFromInputType() {
        updateAmountAndButton(inputType.opposite())
    }

    /**
     * Converts the opposite side's amount from its own account's currency and writes the result
     * onto updateSide.
     */
    private fun updateAmountAndButton(updateSide: ExchangeSide) {
        view.showAmount(updateSide, convertAmount(updateSide.opposite(), view.getAmount(updateSide.opposite())))
        updateContinueButton()
    }

    /**
     * One positive side is enough to enable the button, whereas onSwapClicked requires both sides.
     */
    private fun updateContinueButton() {
        val changeStateOfButton = checkAmountEntered(SOURCE, false) || checkAmountEntered(TARGET, false)
        view.setDoneEnabled(changeStateOfButton)
    }

    /**
     * Zero, negative or empty amounts count as not entered; with showErrors set, the message is
     * shown and focus moves to that side.
     */
    private fun checkAmountEntered(side: ExchangeSide, showErrors: Boolean): Boolean {
        return if (Numbers.isPositive(view.getAmount(side))) {
            true
        } else {
            if (showErrors) {
                view.showMessage(resources.getText(R.string.exchange_enter_amount_error_empty_amount))
                view.setFocusedSide(side)
            }
            false
        }
    }

    private fun recalculateAmounts() {
        ExchangeSide.values().forEach { side -> showConvertedAmount(side) }
    }

    private fun getReferenceRate(side: ExchangeSide): Rate? {
        return when (side) {
            SOURCE -> sourceReferenceRate
            TARGET -> targetReferenceRate
        }
    }

    /**
     * Shows nothing without a reference currency; otherwise converts the side's amount with that
     * side's reference rate, which gives zero until that rate arrives.
     */
    private fun showConvertedAmount(side: ExchangeSide) {
        val referenceCurrency = this.referenceCurrency
        if (referenceCurrency != null) {
            view.showCurrencyAndAmount(
                side,
                referenceCurrency,
                convert(
                    getAccountFor(side),
                    getReferenceRate(side),
                    view.getAmount(side)
                )
            )
        }
    }

    private val sourceAccountOrNull: Account?
        get() = accounts?.sourceAccount

    private val targetAccountOrNull: Account?
        get() = accounts?.targetAccount

    private fun refreshAmount(side: ExchangeSide) {
        getAmountFor(side)?.let { view.setAmount(side, it) }
    }

    private fun updateCurrencyLabels() {
        view.showCurrency(SOURCE, getAccountFor(SOURCE)?.currency.defaultIfNull())
        view.showCurrency(TARGET, getAccountFor(TARGET)?.currency.defaultIfNull())
    }

    private fun refreshAllAmounts() {
        refreshAmount(SOURCE)
        refreshAmount(TARGET)
    }

    /**
     * Reference rates are rechecked on every call, but the pair rate is bound only once, guarded
     * by isAllSubscribed, and only when both currencies are neither Currency.NULL nor
     * Currency.CryptoCurrency.NULL.
     */
    private fun subscribeRateStream() {
        subscribeReferenceRates()

        if (isAllSubscribed(rateObserver)) return

        val sourceCurrency = sourceAccountOrNull?.currency
        val targetCurrency = targetAccountOrNull?.currency

        if (sourceCurrency != null && sourceCurrency != Currency.NULL && sourceCurrency != Currency.CryptoCurrency.NULL &&
            targetCurrency != null && targetCurrency != Currency.NULL && targetCurrency != Currency.CryptoCurrency.NULL) {
            val rateTransfer = exchangeRatesUseCase.rateStream(sourceCurrency, targetCurrency)
            bindObservable(rateTransfer, rateObserver)
        }
    }

    /**
     * When the reference currency equals either account's currency, no reference rates are
     * requested and both observers are cancelled.
     */
    private fun subscribeReferenceRates() {
        val sourceCurrency = sourceAccountOrNull?.currency
        val targetCurrency = targetAccountOrNull?.currency

        if (sourceCurrency != null && sourceCurrency != Currency.NULL && sourceCurrency != Currency.CryptoCurrency.NULL &&
            targetCurrency != null && targetCurrency != Currency.NULL && targetCurrency != Currency.CryptoCurrency.NULL) {
            val referenceCurrency = this.referenceCurrency

            if (referenceCurrency != null && !isReferenceCurrencyMatching()) {
                val sourceTransfer = exchangeRatesUseCase.rateStream(sourceCurrency, referenceCurrency)
                bindObservable(sourceTransfer, sourceReferenceRateObserver)

                val targetTransfer = exchangeRatesUseCase.rateStream(targetCurrency, referenceCurrency)
                bindObservable(targetTransfer, targetReferenceRateObserver)
            } else {
                cancelObserver(sourceReferenceRateObserver)
                cancelObserver(targetReferenceRateObserver)
            }
        }
    }

    /**
     * True when the reference currency equals the currency of either account, so one match affects
     * both sides.
     */
    private fun isReferenceCurrencyMatching(): Boolean {
        return referenceCurrency == sourceAccountOrNull?.currency
            || referenceCurrency == targetAccountOrNull?.currency
    }

    /**
     * Resulting states per side: a fiat side is disabled and hidden; a non-fiat side is enabled
     * and hidden when the reference currency matches neither account, and disabled but visible
     * when it matches one.
     */
    private fun updateCurrencyFieldsVisibility() {
        val sourceCurrency = sourceAccountOrNull?.currency
        val targetCurrency = targetAccountOrNull?.currency

        if (sourceCurrency == null || sourceCurrency == Currency.NULL || sourceCurrency == Currency.CryptoCurrency.NULL ||
            targetCurrency == null || targetCurrency == Currency.NULL || targetCurrency == Currency.CryptoCurrency.NULL) return

        val isSourceFiat = sourceCurrency.isFiatCurrency()
        val isTargetFiat = targetCurrency.isFiatCurrency()
        val shouldEnableSourceCurrency = !isSourceFiat && !isReferenceCurrencyMatching()
        val shouldEnableTargetCurrency = !isTargetFiat && !isReferenceCurrencyMatching()

        view.setSideEnabled(ExchangeSide.SOURCE, shouldEnableSourceCurrency)
        view.setSideEnabled(ExchangeSide.TARGET, shouldEnableTargetCurrency)
        view.setSideVisible(ExchangeSide.SOURCE, !shouldEnableSourceCurrency && !isSourceFiat)
        view.setSideVisible(ExchangeSide.TARGET, !shouldEnableTargetCurrency && !isTargetFiat)
    }

    /**
     * Parcelable pair kept in the saved accounts field; its equals drives distinctUntilChanged in
     * onBind.
     */
    class ExchangeAccounts(val sourceAccount: Account, val targetAccount: Account) : Parcelable {

        override fun describeContents() = 0

        /**
         * Writes source then target; createFromParcel reads in the same order, and the two must
         * stay in step.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(sourceAccount, flags)
            dest.writeParcelable(targetAccount, flags)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is ExchangeAccounts &&
                sourceAccount == other.sourceAccount &&
                targetAccount == other.targetAccount
        }

        /**
         * Combines the same two fields as equals, so equal pairs hash alike.
         */
        override fun hashCode(): Int = sourceAccount.hashCode() * 31 + targetAccount.hashCode()

        override fun toString(): String = "Accounts(sourceAccount=$sourceAccount, targetAccount=$targetAccount)"

        companion object {
            /**
             * Each read uses this class's loader, and !! throws if a parcel holds a null account.
             */
            @JvmField final val CREATOR: Parcelable.Creator<ExchangeAccounts> = object : Parcelable.Creator<ExchangeAccounts> {
                override fun createFromParcel(source: Parcel): ExchangeAccounts = ExchangeAccounts(
                    source.readParcelable<Account>(ExchangeAccounts::class.java.classLoader)!!,
                    source.readParcelable<Account>(ExchangeAccounts::class.java.classLoader)!!
                )

                override fun newArray(size: Int): Array<ExchangeAccounts?> = arrayOfNulls(size)
            }
        }
    }
}
