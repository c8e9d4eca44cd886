/*
 * Drives the crypto-transfer amount screen by combining three streams bound in onBind: the
 * exchange rate for the wallet currency, the source account for that currency, and a maximum
 * transfer amount. These become crypto and fiat ceilings held in @State fields, and the entered
 * amount is converted between the two sides as it changes. onAttach builds the observers, and they
 * must exist before onBind binds them. loadInitialState requests amount plus fee, and a success
 * opens confirmation with a model built from the stored account and rate.
 */
package com.obdavex.presenters.cryptoTransfer.amount.presenter

import com.evernote.android.state.State
import com.obdavex.cryptotransfer.AmountSource
import com.obdavex.cryptotransfer.AmountWithFeeCalculator
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.PresenterDataMode
import com.obdavex.core.presentation.presenter.ProgressBehavior
import com.obdavex.core.presentation.presenter.ProgressType
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.domain.accounts.AccountsUseCase
import com.obdavex.domain.rate.ExchangeWithRateUseCase
import com.obdavex.domain.rate.ReferenceRatesUseCase
import com.obdavex.errors.parsing.ErrorParser
import com.obdavex.model.accounts.Account
import com.obdavex.model.blockchain.AmountPlusFee
import com.obdavex.model.currency.Money
import com.obdavex.model.currency.normalizeCurrencyIfStableCoin
import com.obdavex.model.limits.errors.AdjustableAmountException
import com.obdavex.model.ticker.Rate
import com.obdavex.model.transfer.Wallet
import com.obdavex.presenters.cryptoTransfer.PendingErrorHolder
import com.obdavex.presenters.cryptoTransfer.amount.AmountEnterPresenter
import com.obdavex.presenters.cryptoTransfer.amount.AmountRouterContract
import com.obdavex.presenters.cryptoTransfer.amount.CryptoTransferAmountEnterContract
import com.obdavex.presenters.cryptoTransfer.confirm.presenter.TransferConfirmModel
import com.obdavex.services.exchange.errors.AccountLimitsException
import com.obdavex.utils.Numbers
import java.math.BigDecimal

class CryptoTransferAmountEnterPresenter(
    private val args: AmountEnterArgs,
    private val router: AmountRouterContract,
    private val errorParser: ErrorParser,
    private val cryptoTransferLimitsUseCase: AmountWithFeeCalculator,
    private val exchangeRatesUseCase: ReferenceRatesUseCase,
    private val accountsUseCase: AccountsUseCase,
    private val cryptoTransferMaxAmountUseCase: AmountSource,
    private val result: PendingErrorHolder,
    private val exchangeWithRateUseCase: ExchangeWithRateUseCase
) : BasePresenterImpl<CryptoTransferAmountEnterContract.View>(),
    AmountEnterPresenter {

    /**
     * Ceiling from the max-amount stream, in the wallet currency, set to zero when the stream
     * reports zero or less. This field and the three below survive recreation through the state
     * saver.
     */
    @State
    var maxCryptoAmount: BigDecimal? = null

    @State
    var maxCryptoAmountFromBalance: BigDecimal? = null

    @State
    var maxFiatAmount: BigDecimal? = null

    @State
    var maxFiatAmountFromBalance: BigDecimal? = null

    @State
    var rate: Rate? = null

    @State
    var scannedAmountValidated: Boolean = false

    @State
    var sourceAccount: Account? = null

    private val wallet: Wallet = args.destinationWallet

    private lateinit var rateChangedObserver: TagObserver<Rate>
    private lateinit var limitsCheckObserver: TagObserver<AmountPlusFee>
    private lateinit var sourceAccountObserver: TagObserver<Account>
    private lateinit var maxAmountObserver: TagObserver<BigDecimal>

    override fun onAttach(
        view: CryptoTransferAmountEnterContract.View,
        factory: ObserverFactory
    ) {
        super.onAttach(view, factory)

        // The blocking progress shows only while no rate is held, and errors are suppressed once
        // one exists. Errors pass through handleKnownError, which returns true only for zero-limit
        // errors, after showing them.
        rateChangedObserver = factory.newStreamBuilder<Rate>(
            defaultErrorBehavior = PresenterDataMode.SUPPRESS_WHILE_HAVING_DATA,
            progressType = ProgressType.BLOCKING,
            progressBehavior = ProgressBehavior.WHILE_EMPTY,
            hasData = { rate != null }
        ).apply {
            addNextAction(::onRateChanged)
            withErrorPredicate(::handleKnownError)
        }.build()

        sourceAccountObserver = factory.newStreamBuilder<Account>(
            progressType = ProgressType.BLOCKING,
            progressBehavior = ProgressBehavior.WHILE_EMPTY,
            hasData = { sourceAccount != null },
            defaultErrorBehavior = PresenterDataMode.SUPPRESS_WHILE_HAVING_DATA
        ).apply {
            addNextAction(::onSourceAccountChanged)
        }.build()

        // Built with newBuilder and no progress or data settings, unlike the stream observers. A
        // result opens confirmation, and errors pass through handleKnownError.
        limitsCheckObserver = factory.newBuilder<AmountPlusFee>().apply {
            addNextAction(::openConfirmation)
            withErrorPredicate(::handleKnownError)
        }.build()

        // hasData needs all four ceilings. maxFiatAmountFromBalance stays null until a balance is
        // applied while a rate is held, so progress can keep blocking until both have arrived.
        maxAmountObserver = factory.newStreamBuilder<BigDecimal>(
            progressType = ProgressType.BLOCKING,
            progressBehavior = ProgressBehavior.WHILE_EMPTY,
            hasData = {
                maxCryptoAmount != null
                        && maxFiatAmount != null
                        && maxCryptoAmountFromBalance != null
                        && maxFiatAmountFromBalance != null
            },
            defaultErrorBehavior = PresenterDataMode.SUPPRESS_WHILE_HAVING_DATA
        ).apply {
            addNextAction(::applyMaxAmountLimit)
        }.build()
    }

    override fun onBind(view: CryptoTransferAmountEnterContract.View, isForward: Boolean) {
        super.onBind(view, isForward)

        // Stable coins get their normalized label. The counterpart currency is set here only for
        // other coins and only if a rate is already held, for example one restored from saved
        // state.
        view.setCurrencyLabel(wallet.currency.normalizeCurrencyIfStableCoin())
        if (!wallet.currency.isStableCoin) {
            rate?.getCounterpart(wallet.currency)?.let {
                view.setCurrency(it)
            }
        }
        // The three streams are bound on every bind and feed the observers built in onAttach.
        bindObservable(exchangeRatesUseCase.exchangeRateStream(wallet.currency), rateChangedObserver)
        bindObservable(accountsUseCase.currencyAccountStream(wallet.currency), sourceAccountObserver)
        bindObservable(cryptoTransferMaxAmountUseCase.observeAmount(wallet), maxAmountObserver)

        // The scanned amount is prefilled only on a forward bind, so a backward bind does not
        // overwrite the current input.
        if (isForward) {
            args.scannedAmount?.let(view::setAmount)
        }

        // The max action recomputes the paired amount from the current input and then resets the
        // input.
        view.setMaxAction {
            updateViewAmounts()
            view.resetInput()
        }
        // An error left in the shared PendingErrorHolder is handled once and then cleared, so a
        // later bind does not show it again.
        result.error?.let(this::handlePendingError)
        result.error = null
    }

    override fun onAmountChanged() {
        updateViewAmounts()
    }

    /**
     * Returns early while limitsCheckObserver reports being subscribed, so repeated calls do not
     * start a second calculation for the amount read from the view.
     */
    override fun loadInitialState() {
        if (isAllSubscribed(limitsCheckObserver)) {
            return
        }
        val amount = view.getAmount()
        val limitsValidationStream =
            cryptoTransferLimitsUseCase.calculateAmountPlusFee(wallet, amount)
        limitsValidationStream.subscribeManaged(limitsCheckObserver)
    }

    /**
     * A rate equal to the stored one is ignored. The counterpart widget is hidden when the
     * counterpart equals the wallet currency or the currency is a stable coin. Both ceilings are
     * then recomputed so their fiat values use the new rate; for example, a balance ceiling
     * applied earlier without a rate had a null fiat value until this point.
     */
    private fun onRateChanged(rate: Rate) {
        if (this.rate != rate) {
            this.rate = rate

            val currency = wallet.currency
            val counterpart = rate.getCounterpart(currency)
            view.setWidgetVisible(counterpart != currency && !currency.isStableCoin)
            if (!currency.isStableCoin) {
                view.setCurrency(counterpart)
            }

            updateViewAmounts()
            maxCryptoAmountFromBalance?.let(this::applyBalanceLimit)
            maxCryptoAmount?.let(this::applyMaxAmountLimit)
        }
    }

    /**
     * A null balance or a null balance amount leaves the ceilings unchanged.
     */
    private fun onSourceAccountChanged(account: Account) {
        sourceAccount = account
        account.balance?.amount?.let(this::applyBalanceLimit)
    }

    /**
     * A balance of zero or less sets both balance ceilings to zero and skips the scanned-amount
     * check. Otherwise the scanned amount is checked once: with 0.5 scanned and 0.2 held, the
     * input becomes 0.2 and an error shows both values. scannedAmountValidated then keeps later
     * balance updates from repeating the check.
     */
    private fun applyBalanceLimit(cryptoBalance: BigDecimal) {
        if (Numbers.isLessOrEqual(cryptoBalance, BigDecimal.ZERO)) {
            maxCryptoAmountFromBalance = BigDecimal.ZERO
            maxFiatAmountFromBalance = BigDecimal.ZERO
        } else {
            maxCryptoAmountFromBalance = cryptoBalance
            maxFiatAmountFromBalance = if (rate != null) {
                convertFromSourceRate(requireNotNull(maxCryptoAmountFromBalance))
            } else {
                null
            }
            args.scannedAmount?.let {
                if (!scannedAmountValidated) {
                    if (it > cryptoBalance) {
                        view.setAmount(cryptoBalance)
                        view.showScannedAmountError(it, requireNotNull(maxCryptoAmountFromBalance), wallet.currency)
                    }
                }
                scannedAmountValidated = true
            }
        }
        // Runs after both branches, so the view always gets the current balance ceiling; the fiat
        // text is null when no rate was held.
        view.setDisplayAmount(requireNotNull(maxCryptoAmountFromBalance))
        view.setAmountText(maxFiatAmountFromBalance)
    }

    /**
     * Records the max-transfer ceiling without updating the view. Values of zero or less become
     * zero on both sides, and the fiat value is zero while no rate is held, because
     * convertFromSourceRate returns zero then.
     */
    private fun applyMaxAmountLimit(maxTransfer: BigDecimal) {
        if (Numbers.isLessOrEqual(maxTransfer, BigDecimal.ZERO)) {
            maxCryptoAmount = BigDecimal.ZERO
            maxFiatAmount = BigDecimal.ZERO
        } else {
            maxCryptoAmount = maxTransfer
            maxFiatAmount = this.maxCryptoAmount?.let(this::convertFromSourceRate)
        }
    }

    /**
     * A valid amount in the view is converted and shown as the available amount. Otherwise the raw
     * input is converted the other way and written back as the amount.
     */
    private fun updateViewAmounts() {
        if (this@CryptoTransferAmountEnterPresenter.view.hasValidAmount()) {
            this@CryptoTransferAmountEnterPresenter.view.setAvailableAmount(
                convertFromSourceRate(this@CryptoTransferAmountEnterPresenter.view.getAmount())
            )
        } else {
            this@CryptoTransferAmountEnterPresenter.view.setAmount(
                convertToTargetRate(this@CryptoTransferAmountEnterPresenter.view.getRawAmount())
            )
        }
    }

    /**
     * The rate's left currency is used as the input side. A missing rate and a null exchange
     * result both give zero, so callers never receive null.
     */
    private fun convertFromSourceRate(cryptoAmount: BigDecimal): BigDecimal {
        val rate = this.rate
        if (rate == null) return BigDecimal.ZERO

        val counterpart = rate.left
        return exchangeWithRateUseCase.exchangeAndTrimZerosWith(rate, Money(counterpart, cryptoAmount)) ?: BigDecimal.ZERO
    }

    /**
     * Mirrors convertFromSourceRate but uses the rate's right currency as the input side.
     */
    private fun convertToTargetRate(fiatAmount: BigDecimal): BigDecimal {
        val rate = this.rate
        if (rate == null) return BigDecimal.ZERO

        return exchangeWithRateUseCase.exchangeAndTrimZerosWith(rate, Money(rate.right, fiatAmount)) ?: BigDecimal.ZERO
    }

    /**
     * Zero-limit errors are shown in place, and any other error goes to the base handleError.
     */
    private fun handlePendingError(e: Throwable) {
        if (!handleKnownError(e)) {
            handleError(e)
        }
    }

    private fun handleKnownError(e: Throwable): Boolean = when {
        isZeroLimitError(e) -> {
            showError(e)
            true
        }
        else -> false
    }

    /**
     * Clears the pending error first. If the account or rate has not loaded yet, it returns
     * without navigating. The converted amount uses the wallet currency as its input, and the
     * rate's counterpart of the wallet currency becomes the fee currency.
     */
    private fun openConfirmation(totalAmount: AmountPlusFee) {
        result.error = null

        val sourceAccount = sourceAccount ?: return
        val rate = rate ?: return
        val feeCurrency = rate.getCounterpart(wallet.currency)
        val transferConfirmModel = TransferConfirmModel(
            wallet,
            totalAmount.amount,
            totalAmount.fee,
            totalAmount.feeDiscount,
            rate,
            wallet.currency,
            exchangeWithRateUseCase.exchangeAndTrimZerosWith(
                rate,
                Money(wallet.currency, totalAmount.amount)
            ),
            feeCurrency,
            sourceAccount
        )

        router.navigateToConfirm(transferConfirmModel)
    }

    /**
     * The parsed message is shown for every error. Both limit exception types also replace the
     * input with their adjustable amount and refresh the converted value from that new input.
     */
    private fun showError(e: Throwable) {
        view.showError(errorParser.parse(e).message)
        when(e){
            is AdjustableAmountException ->  {
                view.setAmount(e.adjustableAmount)
                view.setAvailableAmount(convertFromSourceRate(this@CryptoTransferAmountEnterPresenter.view.getAmount()))
                view.resetInput()
            }
            is AccountLimitsException -> {
                view.setAmount(e.adjustableAmount)
                view.setAvailableAmount(convertFromSourceRate(this@CryptoTransferAmountEnterPresenter.view.getAmount()))
                view.resetInput()
            }
        }
    }

    /**
     * A zero limit is either an AccountLimitsException flagged isAmountZero or an
     * AdjustableAmountException whose adjustable amount Numbers.isEqual matches to zero.
     */
    private fun isZeroLimitError(e: Throwable): Boolean = when (e) {
        is AccountLimitsException -> e.isAmountZero
        is AdjustableAmountException -> Numbers.isEqual(e.adjustableAmount, BigDecimal.ZERO)
        else -> false
    }
}
