/*
 * Drives the confirmation screen for an exchange. onAttach builds the observers and onBind
 * subscribes them, so they must be called in that order. While the screen is bound, each incoming
 * rate recomputes the amounts and is validated through confirm, and the validated result replaces
 * model and redraws the details. For a crypto source a second stream supplies feeRate in the
 * reference currency, and the terms callback gates the button. Pressing the button validates the
 * current model once more, runs the exchange, and finishes the router on success.
 */
package com.obdavex.presenters.exchange.presenter

import android.content.res.Resources
import android.text.SpannableStringBuilder
import app.spans.format
import com.evernote.android.state.State
import com.obdavex.R
import com.obdavex.analytics.tracking.AddFundsTracker
import com.obdavex.analytics.tracking.ExchangeTracker
import com.obdavex.core.components.amountFormatter.CommonAmountFormatter
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.PresenterDataMode
import com.obdavex.core.presentation.presenter.ProgressBehavior
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.domain.exchange.ExchangeConfirmUseCase
import com.obdavex.domain.exchange.ExchangeUseCase
import com.obdavex.domain.rate.ExchangeWithRateUseCase
import com.obdavex.domain.rate.ReferenceRatesUseCase
import com.obdavex.model.currency.Currency
import com.obdavex.model.currency.Money
import com.obdavex.model.currency.isCryptoCurrency
import com.obdavex.model.exchange.ExchangeConfirmModel
import com.obdavex.model.ticker.Rate
import com.obdavex.presenters.common.confirmation.AmountKind
import com.obdavex.presenters.common.confirmation.MoneyOperationAmount
import com.obdavex.presenters.common.confirmation.MoneyOperationConfirmationContract
import com.obdavex.presenters.common.confirmation.MoneyOperationDetails
import com.obdavex.presenters.common.confirmation.MoneyOperationRow
import com.obdavex.presenters.common.confirmation.MoneyOperationRowFactory
import com.obdavex.presenters.common.wxtTerms.ExtTermsData
import com.obdavex.presenters.common.wxtTerms.WxtTermsOnMoneyOperationConfirmationPresenter
import com.obdavex.presenters.exchange.ExchangeConfirmationPresenterContract
import com.obdavex.presenters.exchange.ExchangeConfirmationRouter
import app.common.util.optional.orNull
import com.obdavex.profile.domain.CurrencyRepository
import com.obdavex.utils.Numbers
import java.math.BigDecimal

class ExchangeConfirmationPresenter(
    args: ExchangeConfirmationArgs,
    private val exchangeUseCase: ExchangeUseCase,
    private val exchangeRatesUseCase: ReferenceRatesUseCase,
    private val exchangeValidationUseCase: ExchangeConfirmUseCase,
    private val referenceCurrencyUseCase: CurrencyRepository,
    private val router: ExchangeConfirmationRouter,
    private val commonAmountFormatter: CommonAmountFormatter,
    private val resources: Resources,
    private val rowFactory: MoneyOperationRowFactory,
    private val exchangeWithRateUseCase: ExchangeWithRateUseCase,
    private val addFundsTracker: AddFundsTracker,
    private val exchangeTracker: ExchangeTracker,
    private val wxtTermsPresenter: WxtTermsOnMoneyOperationConfirmationPresenter
) : BasePresenterImpl<MoneyOperationConfirmationContract.View>(
    TrackExchangeAction(args, addFundsTracker, exchangeTracker)
), ExchangeConfirmationPresenterContract {

    /**
     * Replaced by every validated model coming from the rate stream, and persisted across state
     * restore together with feeRate.
     */
    @State
    var model = args.model

    /**
     * Stays null until a reference rate arrives, which is requested only for a crypto source, and
     * is passed to the fee rows as is.
     */
    @State
    var feeRate: Rate? = null

    /**
     * Chooses which amount computeAmounts holds constant when the rate changes.
     */
    private val isFromAmountFixed = args.isSourceFocused
    /**
     * Assigned in onAttach before onBind reads it, so binding without attaching first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var details: MoneyOperationDetails

    private lateinit var exchangeObserver: TagObserver<Unit>
    private lateinit var newModelObserver: TagObserver<ExchangeConfirmModel>
    private lateinit var feeRateObserver: TagObserver<Rate>

    internal var wxtTerms: ExtTermsData? = null

    override fun onAttach(output: MoneyOperationConfirmationContract.View, observerFactory: ObserverFactory) {
        super.onAttach(output, observerFactory)
        details = buildDetails()

        // Uses no progress indicator and suppresses errors, so a failed rate revalidation keeps
        // the previous model on screen.
        newModelObserver = observerFactory.newStreamBuilder<ExchangeConfirmModel>(
            progressBehavior = ProgressBehavior.NEVER,
            defaultErrorBehavior = PresenterDataMode.SUPPRESS
        ).apply {
            addNextAction {
                model = it
                showDetails()
            }
        }.build()

        feeRateObserver = observerFactory.newStreamBuilder<Rate>(
            progressBehavior = ProgressBehavior.NEVER,
            defaultErrorBehavior = PresenterDataMode.SUPPRESS
        ).apply {
            addNextAction { applyFeeRate(it) }
        }.build()

        exchangeObserver = observerFactory.newBuilder<Unit>().apply {
            // On failure the predicate redraws the current details and returns false.
            withErrorPredicate { showDetails(); false }
            addCompleteAction { router.finishWithSuccess() }
        }.build()

        // Loads terms for the target currency, and an empty optional leaves wxtTerms null, which
        // keeps the button enabled.
        wxtTermsPresenter.observeTerms(observerFactory, this, model.targetAccount.currency) {
            wxtTerms = it.orNull()
            showDetails()
        }
    }

    override fun onBind(view: MoneyOperationConfirmationContract.View, restored: Boolean) {
        super.onBind(view, restored)
        view.showControls(details)

        // Asks for fresh rates before subscribing to the rate stream below.
        exchangeRatesUseCase.refresh()

        // Maps each rate to a recomputed model and validates it. switchMapSingle disposes a
        // validation still pending when a newer rate arrives, so only the latest rate's result
        // reaches newModelObserver.
        model.sourceAccount.currency.let { fromCurrency ->
            model.targetAccount.currency.let { toCurrency ->
                exchangeRatesUseCase.rateStream(fromCurrency, toCurrency)
                    .map { rate ->
                        buildConfirmModel(rate)
                    }
                    .switchMapSingle { newModel ->
                        exchangeValidationUseCase.confirm(newModel.toValidationModel())
                    }
                    .let { bindObservable(it, newModelObserver) }
            }
        }

        // The fee rate is needed only for a crypto source, and switchMap restarts the rate stream
        // whenever the reference currency changes.
        if (getFromCurrency().isCryptoCurrency()) {
            referenceCurrencyUseCase.observeCurrency()
                .switchMap { referenceCurrency -> exchangeRatesUseCase.rateStream(getFromCurrency(), referenceCurrency) }
                .let { bindObservable(it, feeRateObserver) }
        }
    }

    private fun showDetails() {
        details = buildDetails()
        view.showControls(details)
    }

    private fun buildDetails(): MoneyOperationDetails {
        // Takes a local copy so that every row and amount comes from the same model even if the
        // property is reassigned.
        val model = this.model

        val target = commonAmountFormatter.format(model.targetAmount, model.targetAccount.currency, true)
        val builder = buildConfirmButtonText()
        // the debited total (amount plus fee minus discount) is shown as a negative amount
        val source = commonAmountFormatter.format((model.sourceAmount + model.fee - model.feeDiscount).abs().negate(), model.sourceAccount.currency)

        val rows = mutableListOf<MoneyOperationRow>()
        rows.add(rowFactory.createAccountRow(model.sourceAccount))
        rows.add(rowFactory.createAccountFeeRow(model.targetAccount))
        rows.add(rowFactory.createRateRow(model.rate))
        Money(getFromCurrency(), model.fee).let { rows.add(rowFactory.feeOperationRow(it, feeRate)) }
        Money(getFromCurrency(), model.feeDiscount).let {
            // The factory may return null for the discount, in which case no discount row is
            // added.
            rowFactory.feeDiscountOperationRow(it, feeRate)?.let { rows.add(it) }
        }

        // The button is enabled when no terms exist, and otherwise only when the terms are
        // checked.
        return MoneyOperationDetails(
            amount = MoneyOperationAmount(
                primaryAmount = target,
                primaryAmountKind = AmountKind.POSITIVE,
                secondaryAmount = source,
                secondaryAmountKind = AmountKind.DEFAULT
            ),
            buttonTitle = builder,
            buttonAction = { validateAndExchange() },
            isButtonEnabled = wxtTerms?.data?.checked ?: true,
            rows = rows,
            termsData = wxtTerms?.data
        )
    }

    /**
     * The early return ignores repeated presses while an exchange is in flight. Cancelling
     * newModelObserver stops a rate update from replacing model mid-exchange. The model is then
     * confirmed again, passed through ValidateModelFunction, and run by exchangeUseCase.confirm.
     */
    private fun validateAndExchange() {
        if (isAllSubscribed(exchangeObserver)) return
        cancelObserver(newModelObserver)
        exchangeValidationUseCase.confirm(model.toValidationModel())
            .flatMap(ValidateModelFunction(this))
            .flatMapCompletable { exchangeUseCase.confirm(it) }
            .let { it.subscribeManaged(exchangeObserver) }
    }

    /**
     * Passes "@" and the formatted target amount to format on the resource text.
     */
    private fun buildConfirmButtonText(): SpannableStringBuilder = resources.getText(R.string.exchange_confirmation_button_confirm).format(
        "@",
        commonAmountFormatter.format(model.targetAmount, model.targetAccount.currency)
    )

    private fun getFromCurrency(): Currency = model.sourceAccount.currency

    private fun applyFeeRate(rate: Rate) {
        feeRate = rate
        showDetails()
    }

    /**
     * Returns a copy of the current model with the recomputed amounts and the new rate.
     */
    private fun buildConfirmModel(it: Rate): ExchangeConfirmModel {
        val amounts = computeAmounts(it)
        return model.copy(
            sourceAmount = amounts.first,
            targetAmount = amounts.second,
            rate = it
        )
    }

    /**
     * Returns (source, target). When the source is fixed, the source amount is exchanged with the
     * rate to give the target. Otherwise the target amount, in the target currency, is exchanged
     * to give the source. For example, a fixed source of 100 yields (100, exchanged value).
     */
    private fun computeAmounts(toRate: Rate): Pair<BigDecimal, BigDecimal> {
        val model = this.model

        return if (isFromAmountFixed) {
            val sourceAmount = Money(model.sourceAccount.currency, model.sourceAmount)
            val targetAmount = exchangeWithRateUseCase.exchangeAndTrimZerosWith(toRate, sourceAmount)
            model.sourceAmount to targetAmount
        } else {
            val sourceAmount = Money(model.targetAccount.currency, model.targetAmount)
            val targetAmount = exchangeWithRateUseCase.exchangeAndTrimZerosWith(toRate, sourceAmount)
            targetAmount to model.targetAmount
        }
    }
}
