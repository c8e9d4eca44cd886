/*
 * Drives the amount screen for topping up an account from an external card. It streams the top-up
 * currency, the exchange rate for that currency and the card limit into the view, and on continue
 * it validates the amount, fetches the fee and routes to confirmation. onAttach builds the four
 * observers that onBind and onContinue use, so it must run first. The saved fields rate,
 * topUpCurrency and maxAmountInTopUpCurrency are written by observers, read by the hasData checks,
 * and read by amountMode when it converts between the entered amount and the reference amount.
 */
package com.obdavex.presenters.checkout.amount.presenter

import com.evernote.android.state.State
import com.obdavex.analytics.tracking.AddFundsTracker
import com.obdavex.errors.parsing.ErrorParser
import com.obdavex.checkout.topup.CardLimitsSource
import com.obdavex.checkout.topup.TopUpPaymentUseCase
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.PresenterDataMode
import com.obdavex.core.presentation.presenter.ProgressBehavior
import com.obdavex.core.presentation.presenter.ProgressType
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.domain.accounts.TopUpRateProvider
import com.obdavex.domain.rate.ExchangeWithRateUseCase
import com.obdavex.domain.validation.MultiValidator
import com.obdavex.domain.validation.ValidatedField
import com.obdavex.domain.validation.ValidationInput
import com.obdavex.domain.validation.factory.ValidatorFactory
import com.obdavex.model.currency.Currency
import com.obdavex.model.currency.Money
import com.obdavex.model.limits.errors.AdjustableAmountException
import com.obdavex.model.ticker.Rate
import com.obdavex.presenters.checkout.amount.ConversionSide
import com.obdavex.presenters.checkout.amount.TopUpWithExternalCardAmountConfirmArgs
import com.obdavex.presenters.checkout.amount.TopUpWithExternalCardAmountContract
import com.obdavex.presenters.checkout.amount.TopUpWithExternalCardPresenter
import com.obdavex.presenters.checkout.amount.TopUpWithExternalCardRouter
import com.obdavex.presenters.checkout.amount.confirmation.ErrorHolder
import com.obdavex.presenters.common.accounts.AccountViewModel
import com.obdavex.services.exchange.errors.AccountLimitsException
import com.obdavex.utils.Numbers
import io.reactivex.Completable
import java.math.BigDecimal

class TopUpWithExternalCardAmountPresenter(
        validatorFactory: ValidatorFactory,
        private val checkoutPaymentUseCase: TopUpPaymentUseCase,
        private val checkoutMaxAmountUseCase: CardLimitsSource,
        internal val toAccount: AccountViewModel,
        private val topUpRateUseCase: TopUpRateProvider,
        private val errorParser: ErrorParser,
        internal val args: TopUpWithExternalCardAmountInputArgs,
        private val router: TopUpWithExternalCardRouter,
        private val confirmationResult: ErrorHolder,
        private val exchangeWithRateUseCase: ExchangeWithRateUseCase,
        private val tracker: AddFundsTracker
) : BasePresenterImpl<TopUpWithExternalCardAmountContract.View>(
        AmountOpenedTracking(
                tracker,
                args
        )
), TopUpWithExternalCardPresenter {

    /**
     * Saved across recreation by the state saver; it stays null until the limit stream emits, so
     * the max-amount observer counts as empty until then.
     */
    @field:State
    var maxAmountInTopUpCurrency: BigDecimal? = null

    /**
     * Last rate received. updateRate compares against it, and onContinue builds no payment flow
     * while it is null.
     */
    @field:State
    var rate: Rate? = null

    /**
     * Currency the card is charged in. Once set, it is replayed first through startWith when the
     * presenter binds again.
     */
    @field:State
    var topUpCurrency: Currency? = null
    private val accountCurrency = toAccount.currency
    /**
     * Chosen once at construction: the default account gets two-way conversion, any other account
     * gets direct target-side entry.
     */
    private val amountMode =
            if (toAccount.isDefaultAccount) {
                ExchangeAmountState()
            } else {
                TargetAmountState()
            }
    /**
     * Card id used both for the limit lookup and for top-up validation.
     */
    private val argsId = args.fromCard.id
    /**
     * The predicate accepts any value whose signum is not zero, so 0 and 0.00 fail here.
     */
    private val inputGroupValidator: MultiValidator =
            validatorFactory.decimalCheck { it.signum() != 0 }.let { amountValidator ->
                validatorFactory.formBuilder().run {
                    addValidators(ValidatedField.AMOUNT, amountValidator)
                    build()
                }
            }
    /**
     * Assigned in onAttach; reading any of these before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var rateChangedObserver: TagObserver<Rate>
    private lateinit var topUpCurrencyObserver: TagObserver<Currency>
    private lateinit var paymentObserver: TagObserver<TopUpWithExternalCardAmountConfirmArgs>
    private lateinit var maxAmountObserver: TagObserver<BigDecimal>

    override fun onAttach(
            output: TopUpWithExternalCardAmountContract.View,
            observerFactory: ObserverFactory
    ) {
        super.onAttach(output, observerFactory)
        // hasData reads the saved field, so a restored currency already counts as data for the
        // progress and error modes.
        topUpCurrencyObserver = observerFactory.newStreamBuilder<Currency>(
                progressBehavior = ProgressBehavior.WHILE_EMPTY,
                progressType = ProgressType.BLOCKING,
                hasData = { topUpCurrency != null },
                defaultErrorBehavior = PresenterDataMode.SUPPRESS_WHILE_HAVING_DATA
        ).run {
            addNextAction(::onTopUpCurrencyChanged)
            build()
        }

        // One-shot observer: success opens confirmation, and errors first pass through
        // handleAmountError.
        paymentObserver = observerFactory.newBuilder<TopUpWithExternalCardAmountConfirmArgs>().run {
            addNextAction(::completePayment)
            withErrorPredicate(::handleAmountError)
            build()
        }

        rateChangedObserver = observerFactory.newStreamBuilder<Rate>(
                progressBehavior = ProgressBehavior.WHILE_EMPTY,
                progressType = ProgressType.BLOCKING,
                defaultErrorBehavior = PresenterDataMode.SUPPRESS_WHILE_HAVING_DATA,
                hasData = { rate != null }
        ).run {
            addNextAction(::updateRate)
            withErrorPredicate(::handleAmountError)
            build()
        }
        maxAmountObserver = observerFactory.newStreamBuilder<BigDecimal>(
                progressBehavior = ProgressBehavior.WHILE_EMPTY,
                progressType = ProgressType.BLOCKING,
                hasData = { maxAmountInTopUpCurrency != null },
                defaultErrorBehavior = PresenterDataMode.SUPPRESS_WHILE_HAVING_DATA
        ).run {
            addNextAction(::updateMaxAmount)
            build()
        }
    }

    override fun onBind(view: TopUpWithExternalCardAmountContract.View, viewRestored: Boolean) {
        super.onBind(view, viewRestored)
        // Runs before the currency stream is bound because startWith can deliver a restored
        // currency at once, and ExchangeAmountState needs pendingRefresh set before
        // onCurrencyRefresh sees it.
        amountMode.onModeChanged(viewRestored)
        // With a restored currency, that currency is emitted first, ahead of whatever the use case
        // emits.
        checkoutPaymentUseCase.observeTopUpCurrency(toAccount.currency).run {
            topUpCurrency?.let { startWith(it) } ?: this
        }.let {
            bindObservable(it, topUpCurrencyObserver)
        }
        topUpRateUseCase.refresh()
        // An error left by the confirmation step is shown once: limit errors go on the amount
        // field, others go to handleError, and then the error is cleared.
        confirmationResult.error?.let {
            if (!handleAmountError(it)) {
                handleError(it)
            }
        }
        confirmationResult.error = null
        checkoutMaxAmountUseCase.getLimitAmount(argsId, toAccount.currency).let {
            bindObservable(it, maxAmountObserver)
        }
        // Applies the saved limit right away rather than waiting for the limit stream.
        updateMaxAmountView()
    }

    private fun completePayment(confirmArgs: TopUpWithExternalCardAmountConfirmArgs) {
        // Clears any stale confirmation error before leaving for the confirmation screen.
        confirmationResult.error = null
        router.openConfirmation(confirmArgs)
    }

    override fun onContinue() {
        // Ignores repeated taps while a payment request is still subscribed.
        if (isAllSubscribed(paymentObserver)) return

        // The flow is built only when rate and topUpCurrency are both non-null; otherwise the
        // chain yields null and nothing is subscribed.
        rate?.let { rate ->
            rate.id.let { rateId ->
                topUpCurrency?.let { pairTopUp ->
                    view.getAmount().let { amount ->
                        (if (toAccount.isFiat) {
                            amount
                        } else {
                            view.getReferenceAmount()
                        }).let { paymentAmount ->
                            validateAmount(
                                    paymentAmount,
                                    pairTopUp,
                                    toAccount.currency
                            ).andThen(
                                    checkoutPaymentUseCase.getTopUpFee(
                                            toAccount.account,
                                            paymentAmount,
                                            rateId
                                    )
                            ).map(ConfirmationArgsMapper(
                                    this,
                                    amount,
                                    paymentAmount,
                                    pairTopUp,
                                    rateId,
                                    rate
                            ))
                        }
                    }
                }
            }
        }?.let { paymentFlow ->
            paymentFlow.subscribeManaged(paymentObserver)
        }
    }

    override fun onCancel() {
        // Only exchange mode reacts, by reconciling the two amount fields.
        amountMode.onPause()
    }

    private fun onTopUpCurrencyChanged(topUpCurrency: Currency) {
        // Stored before observeRate, which reads this field to pick the rate stream.
        this.topUpCurrency = topUpCurrency
        observeRate()
        amountMode.onCurrencyRefresh()
    }

    /**
     * The local non-zero check runs first; the use case validation is subscribed only after the
     * local check completes.
     */
    private fun validateAmount(
            amount: BigDecimal,
            merchantCurrency: Currency,
            account: Currency
    ): Completable = inputGroupValidator.validateAll(
            ValidationInput(
                    ValidatedField.AMOUNT,
                    amount
            )
    ).andThen(
            checkoutPaymentUseCase.validateTopUp(
                    argsId,
                    account,
                    amount,
                    merchantCurrency
            )
    )

    private fun updateRate(rate: Rate?) {
        // An equal rate, such as a restored one emitted again, causes no view refresh.
        if (this.rate != rate) {
            this.rate = rate
            amountMode.onRefreshRequested()
            updateMaxAmountView()
        }
    }

    private fun updateMaxAmount(maxAmount: BigDecimal?) {
        // A null limit hides the max-amount action.
        maxAmountInTopUpCurrency = maxAmount
        updateMaxAmountView()
    }

    private fun observeRate() {
        // Binds a rate stream for each new top-up currency; with no currency nothing is bound.
        topUpCurrency?.let { topUpCurrency ->
            topUpRateUseCase.rateStream(toAccount.account, topUpCurrency).let {
                bindObservable(it, rateChangedObserver)
            }
        }
    }

    /**
     * Returns true only for limit errors, after showing them. When it returns false, the caller
     * handles the error itself, as onBind does through handleError.
     */
    private fun handleAmountError(throwable: Throwable) =
            isAmountLimitError(throwable).also { limitError ->
                if (limitError) {
                    showAmountError(throwable as Exception)
                }
            }

    private fun showAmountError(exception: Exception) {
        // The adjusted amount is passed to amountMode. In exchange mode it becomes the reference
        // amount and the top-up amount is recomputed from it; in target mode it replaces the
        // amount.
        if (exception is AdjustableAmountException) {
            errorParser.parse(exception).message.let { errorMessage ->
                view.setAmountText(errorMessage)
                amountMode.onAmountEntered(exception.adjustableAmount)
            }
        } else {
            view.setAmountText(errorParser.parse(exception).message)
        }
    }

    /**
     * An AdjustableAmountException with an adjustable amount of 0 is not a limit error, while one
     * with 50 is. An AccountLimitsException counts only when isAmountZero is set.
     */
    private fun isAmountLimitError(throwable: Throwable) = when (throwable) {
        is AccountLimitsException -> throwable.isAmountZero
        is AdjustableAmountException -> Numbers.isGreaterThan(
                throwable.adjustableAmount,
                BigDecimal.ZERO
        )
        else -> false
    }

    // The max-amount action is offered only for a known, positive limit
    private fun updateMaxAmountView() {
        // The unlimited sentinel from CardLimitsSource and non-positive values both clear the
        // action.
        if (Numbers.areEqual(
                        maxAmountInTopUpCurrency,
                        CardLimitsSource.unlimitedAmount
                ) || !Numbers.isPositive(maxAmountInTopUpCurrency)
        ) {
            view.setOnNextAction(null)
        } else {
            // The field is read when the action is tapped, so the current limit is used at that
            // moment.
            view.setOnNextAction { maxAmountInTopUpCurrency?.let { view.setAmount(it) } }
        }
    }

    /**
     * Mode strategy: the presenter's lifecycle and stream events call these, and each mode decides
     * how the view's amount fields react.
     */
    interface AmountCallbacks {
        fun onCurrencyRefresh()
        fun onAmountEntered(amount: BigDecimal)
        fun onModeChanged(viewRestored: Boolean)
        fun onRefreshRequested()
        fun onPause()
    }

    /**
     * Default-account mode: the user types the top-up amount and the view also shows the amount in
     * the account currency. The two are converted back and forth with the current rate.
     */
    private inner class ExchangeAmountState : AmountCallbacks {
        /**
         * Set when the view was restored; the next currency arrival focuses the amount input once
         * and then resets it.
         */
        private var pendingRefresh = false

        override fun onModeChanged(viewRestored: Boolean) {
            view.setReferenceCurrency3(accountCurrency)
            pendingRefresh = viewRestored
            // Every currency except the account currency passes the filter.
            view.setCurrencyFilter { it != accountCurrency }
        }

        override fun onAmountEntered(amount: BigDecimal) {
            view.setReferenceAmount(amount)
            // Recomputes the top-up amount from the new reference amount in the current top-up
            // currency.
            view.setAmount(exchangeAmount(topUpCurrency!!, view.getReferenceAmount()))
        }

        override fun onRefreshRequested() {
            refreshView()
        }

        override fun onPause() {
            refreshView()
        }

        override fun onCurrencyRefresh() {
            view.setCurrency(topUpCurrency)
            if (pendingRefresh) {
                view.focusAmountInput()
                pendingRefresh = false
            }
        }

        private fun refreshView() {
            // A valid entered amount drives the reference amount. Otherwise the reference amount
            // drives the entered amount, which is skipped while no top-up currency is known.
            if (view.isValid()) {
                convertToTopUp(view.getAmount()).let {
                    view.setReferenceAmount(it)
                }
            } else {
                view.setAmount(
                        exchangeAmount(
                                outputCurrency = topUpCurrency ?: return,
                                input = view.getReferenceAmount()
                        )
                )
            }
        }

        /**
         * Converts into the rate's right-hand currency; with no rate the result is 0.
         */
        private fun convertToTopUp(amount: BigDecimal): BigDecimal =
                rate?.let { exchangeAmount(it.right, amount) } ?: BigDecimal.ZERO

        /**
         * Returns 0 when there is no rate or when exchangeWith yields null.
         */
        private fun exchangeAmount(outputCurrency: Currency, input: BigDecimal): BigDecimal {
            return rate?.let {
                exchangeWithRateUseCase.exchangeWith(
                        it,
                        Money(currency = outputCurrency, amount = input)
                ) ?: BigDecimal.ZERO
            } ?: BigDecimal.ZERO
        }
    }

    /**
     * Non-default-account mode: the amount is entered on the target side with no conversion, so
     * rate and currency events change nothing here.
     */
    private inner class TargetAmountState : AmountCallbacks {
        override fun onCurrencyRefresh() = Unit

        override fun onAmountEntered(amount: BigDecimal) {
            view.setAmount(amount)
        }

        override fun onModeChanged(viewRestored: Boolean) {
            view.setReferenceCurrency3(accountCurrency)
            view.setAmountSide(ConversionSide.TARGET)
            // The filter accepts no currency.
            view.setCurrencyFilter { false }
        }

        override fun onRefreshRequested() = Unit

        override fun onPause() = Unit
    }
}
