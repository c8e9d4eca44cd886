/*
 * Drives the confirmation screen for sending crypto to a wallet: it builds the amount and detail
 * rows from a TransferConfirmModel, shows them, and sends a TransferRequest when the confirm
 * action runs. Profile settings and a per-currency limit stream feed isTwoFARequired, which
 * decides whether an enable-2FA error state is shown and whether the countdown timer keeps
 * running. When the timer finishes, or has finished by the time the screen resumes, the
 * exchange-rate stream is mapped into a new confirm model, which rebuilds the details and restarts
 * the timer. Observers are created in onAttach and must exist before onBind subscribes the
 * streams.
 */
package com.obdavex.presenters.cryptoTransfer.confirm.presenter

import android.content.Context
import android.content.res.Resources
import app.spans.format
import app.util.isNullOrZero
import com.evernote.android.state.State
import com.obdavex.R
import com.obdavex.session.SessionManager
import com.obdavex.core.components.amountFormatter.CommonAmountFormatter
import com.obdavex.core.components.inAppPush.InAppPush
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.PresenterDataMode
import com.obdavex.core.presentation.presenter.ProgressBehavior
import com.obdavex.core.presentation.presenter.ProgressType
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.domain.rate.ExchangeWithRateUseCase
import com.obdavex.domain.rate.ReferenceRatesUseCase
import com.obdavex.model.currency.Money
import com.obdavex.model.currency.normalizeCurrencyIfStableCoin
import com.obdavex.model.error.confirmation.twoFactor.TwoFactorAuthRequiredException
import com.obdavex.model.profile.SettingsInfo
import com.obdavex.model.transfer.TransferRequest
import com.obdavex.model.transfer.TransferResponse
import com.obdavex.presenters.common.confirmation.AmountKind
import com.obdavex.presenters.common.confirmation.MoneyOperationAmount
import com.obdavex.presenters.common.confirmation.MoneyOperationConfirmationContract
import com.obdavex.presenters.common.confirmation.MoneyOperationDetails
import com.obdavex.presenters.common.confirmation.MoneyOperationErrorState
import com.obdavex.presenters.common.confirmation.MoneyOperationRow
import com.obdavex.presenters.common.confirmation.MoneyOperationRowFactory
import com.obdavex.presenters.common.timer.CountDownTimerPresenter
import com.obdavex.presenters.cryptoTransfer.confirm.CryptoTransferConfirmNavigator
import com.obdavex.presenters.cryptoTransfer.confirm.CryptoTransferConfirmTimerPresenter
import com.obdavex.profile.domain.ProfileUseCase
import com.obdavex.cryptotransfer.AmountWithFeeCalculator
import com.obdavex.cryptotransfer.BalanceSource
import com.obdavex.cryptotransfer.TransferExecutor
import com.obdavex.utils.Numbers
import app.common.util.optional.Optional
import app.common.util.optional.orElse
import java.math.BigDecimal

class CryptoTransferConfirmationPresenter constructor(
        /*
         * Do not initializeComponent fields in constructor, use onAttach instead
         */

        args: TransferConfirmModel,

        private val router: CryptoTransferConfirmNavigator,
        private val resources: Resources,
        private val commonAmountFormatter: CommonAmountFormatter,
        private val context: Context,
        private val timerPresenter: CountDownTimerPresenter,
        private val userSession: SessionManager,
        private val inAppPush: InAppPush,
        private val transferUseCase: TransferExecutor,
        private val rowFactory: MoneyOperationRowFactory,
        private val twoFactorTransferLimitUseCase: BalanceSource,
        private val profileUseCase: ProfileUseCase,
        private val exchangeRatesUseCase: ReferenceRatesUseCase,
        internal val cryptoTransferLimitsUseCase: AmountWithFeeCalculator,
        internal val exchangeWithRateUseCase: ExchangeWithRateUseCase
) : BasePresenterImpl<MoneyOperationConfirmationContract.View>(),
        CryptoTransferConfirmTimerPresenter {


    /**
     * Stays null until the limit stream emits, and becomes UNSET_LIMIT when that stream emits an
     * empty Optional.
     */
    @State
    var twoFALimit: BigDecimal? = null
    @State
    var isTwoFAEnabled = false

    /**
     * Starts as the constructor argument and is replaced by every model produced by a rate
     * refresh.
     */
    @State
    var confirmModel: TransferConfirmModel = args
    /**
     * Set when a transfer fails with TwoFactorAuthRequiredException, which makes 2FA required
     * whatever the limit is; the enable-2FA button clears it.
     */
    private var twoFARequested = false

    /**
     * Holds the details last shown; later updates copy it and swap only errorState.
     */
    private lateinit var details: MoneyOperationDetails
    private lateinit var transferObserver: TagObserver<TransferResponse>
    private lateinit var profileSettingsObserver: TagObserver<SettingsInfo>
    private lateinit var twoFALimitObserver: TagObserver<Optional<BigDecimal>>

    private lateinit var dataRefreshObserver: TagObserver<TransferConfirmModel>


    /**
     * Formats twoFALimit in the destination wallet's currency, with stable coins normalized.
     */
    private val buildEnable2FACaption: CharSequence
        get() {
            val amount = commonAmountFormatter.format(twoFALimit, confirmModel.destinationWallet.currency.normalizeCurrencyIfStableCoin())
            return resources.getString(R.string.send_crypto_confirmation_caption_enable_2fa_format, amount)
        }

    /**
     * While the timer runs and 2FA is not required, a rate refresh starts with visible progress;
     * once 2FA becomes required, an active timer is stopped, so the quote is not refreshed while
     * the error state is shown.
     */
    private fun syncTwoFAState() {
        if (timerPresenter.isTimerRunning() && !isTwoFARequired) {
            observeExchangeRates(true)
        } else if (timerPresenter.isTimerActive() && isTwoFARequired) {
            timerPresenter.stop()
        }
    }

    override fun onTimerFinished() {
        observeExchangeRates()
    }

    override fun onResumed() {
        super.onResumed()
        // Refreshes only when the timer expired while the screen was not resumed.
        if (timerPresenter.isTimerFinished()) {
            observeExchangeRates()
        }
    }

    override fun onAttach(output: MoneyOperationConfirmationContract.View, observerFactory: ObserverFactory) {
        super.onAttach(output, observerFactory)

        // Built before the observers, so onBind always has details to show.
        details = buildDetails()

        transferObserver = observerFactory.newBuilder<TransferResponse>()
                .addNextAction { onTransferResponse(it) }
                .withErrorPredicate { onTransferError(it) }
                .build()

        profileSettingsObserver = observerFactory.newStreamBuilder<SettingsInfo>(
                progressBehavior = ProgressBehavior.NEVER,
                defaultErrorBehavior = PresenterDataMode.SUPPRESS)
                .addNextAction { onSettingsLoaded(it) }
                .build()

        // Shows blocking progress only until limit data has loaded, and hides errors once data
        // exists.
        twoFALimitObserver = observerFactory.newStreamBuilder<Optional<BigDecimal>>(
                progressBehavior = ProgressBehavior.WHILE_EMPTY,
                progressType = ProgressType.BLOCKING,
                hasData = HasLoadedDataLambda(this),
                defaultErrorBehavior = PresenterDataMode.SUPPRESS_WHILE_HAVING_DATA)
                .addNextAction { onTwoFALimitLoaded(it) }
                .build()

        // Progress is shown by observeExchangeRates(active = true) and hidden automatically.
        dataRefreshObserver = observerFactory.newBuilder<TransferConfirmModel>(
                progressBehavior = ProgressBehavior.MANUAL_SHOW_AND_AUTO_HIDE)
                .addNextAction { onConfirmModelChanged(it) }
                .withErrorPredicate { onDataRefreshError(it) }
                .build()

    }

    override fun onBind(view: MoneyOperationConfirmationContract.View, initial: Boolean) {
        super.onBind(view, initial)
        view.showControls(details)

        bindObservable(profileUseCase.observeSettingsInfo(), profileSettingsObserver)

        // The limit stream is keyed by the destination currency at bind time.
        bindObservable(twoFactorTransferLimitUseCase.observeBalance(confirmModel.destinationWallet.currency), twoFALimitObserver)
    }

    private fun onTransferResponse(response: TransferResponse) {
        // A transfer that needs confirmation opens email confirmation for the session user;
        // requireNotNull throws if there is no session id.
        if (response.isConfirmationRequired) {
            router.showEmailConfirmation(
                    requireNotNull(userSession.id)
            )
        } else {
            val title = context.getString(R.string.send_crypto_success)
            inAppPush.showSuccess(title)
            router.close()
        }
    }

    override fun onTick(seconds: Int) {
        // Countdown ticks need no handling here
    }

    private fun onTwoFALimitLoaded(twoFALimit: Optional<BigDecimal>) {
        // Maps an empty Optional to -1, so isTwoFARequired treats the limit as unset.
        this.twoFALimit = twoFALimit.orElse(UNSET_LIMIT)

        showDetails(details.copy(errorState = buildEnable2FAAction(isTwoFARequired)))

        syncTwoFAState()
    }

    private fun onDataRefreshError(error: Throwable): Boolean {
        router.handleError(error)
        return true
    }

    private fun onTransferError(error: Throwable): Boolean {
        if (error is TwoFactorAuthRequiredException) {
            // The timer is stopped first so a refresh cannot rebuild details over the 2FA error
            // state.
            timerPresenter.stop()

            updateTwoFADetails(true)

            view.showControls(details)
        } else {
            router.handleError(error)
        }

        return true
    }

    private fun onSettingsLoaded(settingsInfo: SettingsInfo) {
        isTwoFAEnabled = settingsInfo.isTwoFactorEnabled
        showDetails(details.copy(errorState = buildEnable2FAAction(isTwoFARequired)))

        syncTwoFAState()
    }

    private fun showDetails(details: MoneyOperationDetails) {
        this.details = details
        view.showControls(details)
    }

    private fun onConfirmModelChanged(confirmModel: TransferConfirmModel) {
        // Cancelling after the first model means each refresh uses a single rate emission; the
        // restarted timer schedules the next refresh.
        if (isAllSubscribed(dataRefreshObserver)) {
            cancelObserver(dataRefreshObserver)
        }

        this.confirmModel = confirmModel

        this.details = buildDetails()
        view.showControls(this.details)

        // Restarting the timer makes onTimerFinished trigger the next refresh, which repeats the
        // cycle.
        timerPresenter.restart()
    }

    private fun buildDetails(): MoneyOperationDetails {
        val c = confirmModel

        // Stable coins get no secondary reference amount.
        val inputAmount = MoneyOperationAmount(
                commonAmountFormatter.format(c.cryptoAmount, c.destinationWallet.currency.normalizeCurrencyIfStableCoin()),
                AmountKind.DEFAULT,
                if (!c.destinationWallet.currency.isStableCoin)
                    commonAmountFormatter.format(c.referenceAmount, c.referenceCurrency)
                else null,
                AmountKind.DEFAULT)

        val confirmButtonText = buildConfirmButtonText()
        val action = ::send
        val twoFAAction = buildEnable2FAAction(isTwoFARequired)

        val details = ArrayList<MoneyOperationRow>()
        details += rowFactory.createWalletRow(c.destinationWallet)
        // Wallet-fee and fee-discount rows are added only when the factory returns one.
        rowFactory.createWalletFeeRow(c.destinationWallet)?.let {
            details += it
        }
        details += rowFactory.createAccountRow(c.sourceAccount)
        details += rowFactory.feeOperationRow(Money(c.feeCurrency, c.fee), c.feeToReferenceCurrencyRate)
        rowFactory.feeDiscountOperationRow(Money(c.feeCurrency, c.feeDiscount), c.feeToReferenceCurrencyRate)?.let {
            details += it
        }

        return MoneyOperationDetails(
                inputAmount,
                details,
                confirmButtonText,
                action,
                errorState = twoFAAction
        )
    }

    private fun buildConfirmButtonText(): CharSequence {
        val caption = resources.getText(R.string.send_crypto_confirmation_button_confirm)

        // format is given the "@" marker and the crypto amount, formatted in the normalized wallet
        // currency.
        return caption.format(
                "@",
                commonAmountFormatter.format(confirmModel.cryptoAmount, confirmModel.destinationWallet.currency.normalizeCurrencyIfStableCoin())
        )
    }

    @Suppress("IfThenToSafeAccessWithElse")
    private fun buildEnable2FAAction(show: Boolean): MoneyOperationErrorState? {
        return if (show) MoneyOperationErrorState(
                message = buildEnable2FACaption,
                buttonTitle = resources.getString(R.string.send_crypto_confirmation_button_enable_2fa),
                buttonAction = {
                    updateTwoFADetails(false)
                    router.openResult()
                }
        ) else null
    }

    private fun updateTwoFADetails(requested: Boolean) {
        twoFARequested = requested
        showDetails(details.copy(errorState = buildEnable2FAAction(isTwoFARequired)))
    }

    private val isTwoFARequired: Boolean
        get() {
            // With a limit of 100, an amount of 150 and 2FA disabled, 2FA is required; a null,
            // zero or -1 limit counts as unset, so 2FA is required only after twoFARequested; with
            // 2FA enabled it is never required.
            val limitIsSet = !twoFALimit.isNullOrZero() && twoFALimit != UNSET_LIMIT
            val transactionExceedsLimit = Numbers.isGreaterThan(confirmModel.cryptoAmount, twoFALimit)

            return (twoFARequested ||
                    (limitIsSet && transactionExceedsLimit)) &&
                    !isTwoFAEnabled
        }

    private fun send() {
        // Stops any rate refresh so the model being sent is not replaced during the transfer.
        cancelObserver(dataRefreshObserver)

        // If hasTasks() reports work in progress, nothing is sent.
        if (hasTasks()) {
            return
        }

        // Stopping the timer keeps onTimerFinished from starting a refresh during the transfer.
        timerPresenter.stop()

        val request = TransferRequest(
                confirmModel.destinationWallet,
                confirmModel.cryptoAmount)

        transferUseCase.execute(request).subscribeManaged(transferObserver)
    }

    /**
     * Any earlier rate subscription is cancelled first, so only one refresh is active; each rate
     * emission is turned into a new confirm model by RateToConfirmModelMapper for the destination
     * currency.
     */
    private fun observeExchangeRates(active: Boolean = false) {
        if (isAllSubscribed(dataRefreshObserver)) {
            cancelObserver(dataRefreshObserver)
        }

        if (active) {
            showProgress(dataRefreshObserver)
        }

        exchangeRatesUseCase.exchangeRateStream(confirmModel.destinationWallet.currency)
                .flatMapSingle(RateToConfirmModelMapper(this, confirmModel.destinationWallet.currency))
                .subscribeManaged(dataRefreshObserver)
    }

    companion object {
        /**
         * Marks a limit as absent; being negative, it cannot be confused with a real limit.
         */
        private val UNSET_LIMIT = BigDecimal(-1)
    }

}
