/*
 * Drives the confirmation screen for topping up an account from an external card, building the
 * amounts, detail rows and confirm button from the args and keeping them current while bound. On
 * bind, a rate stream is mapped through RateMapper and switch-mapped through ArgsFlatMapper into
 * argsRefreshObserver, whose results go to ArgsUpdateAction. applyRate and estimateFee are the
 * internal steps that rebuild args from a new rate and from a fee. Confirming cancels that
 * refresh, runs terms acceptance, then verifies the payment, with results going to
 * PaymentPreparedReference and errors to ErrorHandler. onAttach must run before onBind and
 * confirmPayment, because it creates the lateinit observers and details.
 */
package com.obdavex.presenters.checkout.amount.presenter

import android.content.res.Resources
import com.evernote.android.state.State
import com.obdavex.R
import com.obdavex.analytics.tracking.AddFundsTracker
import com.obdavex.checkout.topup.TopUpPaymentUseCase
import com.obdavex.core.components.amountFormatter.CommonAmountFormatter
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.PresenterDataMode
import com.obdavex.core.presentation.presenter.ProgressBehavior
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.domain.accounts.TopUpRateProvider
import com.obdavex.domain.rate.ExchangeWithRateUseCase
import com.obdavex.model.accounts.isCrypto
import com.obdavex.model.accounts.isFiat
import com.obdavex.model.checkout.VerifyPaymentArgs
import com.obdavex.model.currency.Money
import com.obdavex.model.ticker.Rate
import com.obdavex.presenters.checkout.amount.CheckoutAmountEnterPresenter
import com.obdavex.presenters.checkout.amount.ConfirmationErrorHandler
import com.obdavex.presenters.checkout.amount.ConfirmationPresenter
import com.obdavex.presenters.checkout.amount.TopUpWithExternalCardAmountConfirmArgs
import com.obdavex.presenters.common.confirmation.AmountKind
import com.obdavex.presenters.common.confirmation.MoneyOperationAmount
import com.obdavex.presenters.common.confirmation.MoneyOperationConfirmationContract
import com.obdavex.presenters.common.confirmation.MoneyOperationDetails
import com.obdavex.presenters.common.confirmation.MoneyOperationRow
import com.obdavex.presenters.common.confirmation.MoneyOperationRowFactory
import com.obdavex.presenters.common.wxtTerms.ExtTermsData
import com.obdavex.presenters.common.wxtTerms.invokeAcceptAction
import com.obdavex.presenters.common.wxtTerms.WxtTermsOnMoneyOperationConfirmationPresenter
import app.spans.format
import io.reactivex.Single

class TopUpWithExternalCardAmountConfirmationPresenter(
        args: TopUpWithExternalCardAmountConfirmArgs,
        internal val router: ConfirmationErrorHandler,
        private val amountFormatter: CommonAmountFormatter,
        private val checkoutPaymentUseCase: TopUpPaymentUseCase,
        private val topUpRateUseCase: TopUpRateProvider,
        private val rowFactory: MoneyOperationRowFactory,
        private val flowPresenter: CheckoutAmountEnterPresenter,
        private val resources: Resources,
        private val exchangeWithRateUseCase: ExchangeWithRateUseCase,
        private val tracker: AddFundsTracker,
        private val wxtTermsPresenter: WxtTermsOnMoneyOperationConfirmationPresenter
) : BasePresenterImpl<MoneyOperationConfirmationContract.View>(ConfirmOpenedTracking(tracker, args)),
        ConfirmationPresenter {

    /**
     * The state saver writes this under the key Args and assigns it back on restore; it starts as
     * the constructor argument.
     */
    @State
    var args: TopUpWithExternalCardAmountConfirmArgs = args

    /**
     * Created in onAttach; confirmPayment checks it to ignore further confirms while a payment is
     * still subscribed.
     */
    private lateinit var paymentObserver: TagObserver<VerifyPaymentArgs>
    /**
     * Carries the rate-driven args refresh bound in onBind; confirmPayment cancels it so no
     * refreshed args arrive once a payment has started.
     */
    private lateinit var argsRefreshObserver: TagObserver<TopUpWithExternalCardAmountConfirmArgs>
    /**
     * When null, createDetails treats terms as checked and passes no terms data; it is also handed
     * to invokeAcceptAction before paying.
     */
    internal var termsData: ExtTermsData? = null

    /**
     * The last details built or rendered; onBind shows them again on every bind.
     */
    private lateinit var details: MoneyOperationDetails

    /**
     * Requests the fee for the reference amount at the given args' rate id, then turns that fee
     * into new args through FeeMapper.
     */
    internal fun estimateFee(args: TopUpWithExternalCardAmountConfirmArgs): Single<TopUpWithExternalCardAmountConfirmArgs> {
        val rateId = args.rateId
        return checkoutPaymentUseCase.getTopUpFee(args.toAccount, args.referenceAmount, rateId)
                .map(FeeMapper(args))
    }

    /**
     * Formats the amount in the target account's currency from the args field, not from args
     * passed to createDetails.
     */
    private fun buildConfirmButtonText(): CharSequence {
        val template = resources.getText(R.string.top_up_confirmation_button_confirm)
        val amount = amountFormatter.format(args.amount, args.toAccount.currency)
        return template.format("@", amount)
    }

    /**
     * Returns at once if a payment is already subscribed. Non-crypto targets verify without a rate
     * id, while crypto targets verify with the ticker and pass the rate id.
     */
    internal fun confirmPayment() {
        if (isAllSubscribed(paymentObserver)) {
            return
        }
        cancelObserver(argsRefreshObserver)
        // andThen subscribes to verification only after terms acceptance completes, so a failed
        // acceptance means verification is never requested.
        val acceptTermsCompletable = invokeAcceptAction(termsData)
        val paymentStream = acceptTermsCompletable.andThen(if (args.toAccount.isCrypto) {
            checkoutPaymentUseCase.verifyPaymentWithTicker(args.fromCard.id, args.toAccount, args.referenceAmount, args.referenceCurrency, args.rateId)
        } else {
            checkoutPaymentUseCase.verifyPayment(args.fromCard.id, args.toAccount, args.referenceAmount, args.referenceCurrency)
        })
        paymentStream.subscribeManaged(paymentObserver)
    }

    /**
     * Crypto here means any non-fiat target: it shows the credited amount plus the total charged
     * in the reference currency, computed as reference amount plus fee minus discount. For
     * example, 100 with a fee of 3 and a discount of 1 shows 102. Fiat targets show only the
     * reference amount.
     */
    internal fun createDetails(w: TopUpWithExternalCardAmountConfirmArgs): MoneyOperationDetails {
        val isCrypto = !w.toAccount.isFiat
        val amounts = if (isCrypto) {
            MoneyOperationAmount(
                    amountFormatter.format(w.amount, w.toAccount.currency),
                    AmountKind.POSITIVE,
                    amountFormatter.format(w.referenceAmount.add(w.fee.fee).subtract(w.fee.feeDiscount), w.referenceCurrency),
                    AmountKind.DEFAULT)
        } else {
            MoneyOperationAmount(
                    amountFormatter.format(w.referenceAmount, w.referenceCurrency),
                    AmountKind.POSITIVE,
                    null)
        }
        // This local shadows the field and holds only its inner data, which goes into the details
        // unchanged.
        val termsData = termsData?.data
        val confirmButtonText = buildConfirmButtonText()
        val confirmAction = PayReference(this)
        // With no terms the checked flag defaults to true.
        val termsChecked = this.termsData?.data?.checked ?: true
        // Row order is card, account fee, rate for non-fiat targets only, fee in the fee currency,
        // and then a discount row only when the factory returns one.
        val rows = ArrayList<MoneyOperationRow>().apply {
            add(rowFactory.createExternalCardRow(w.fromCard))
            add(rowFactory.createAccountFeeRow(w.toAccount))
            if (isCrypto) {
                add(rowFactory.createRateRow(w.rate))
            }
            add(rowFactory.createMoneyRow(Money(w.feeCurrency, w.fee.fee)))
            rowFactory.feeDiscountOperationRow(Money(w.feeCurrency, w.fee.feeDiscount))?.let { add(it) }
        }
        return MoneyOperationDetails(amounts, rows, confirmButtonText, confirmAction, termsChecked, termsData = termsData)
    }

    /**
     * Stores the details so a later bind redraws them, then shows them now.
     */
    internal fun renderDetails(details: MoneyOperationDetails) {
        this.details = details
        view.showControls(details)
    }

    /**
     * Returns a copy of w with the new rate and its id. Fiat targets keep the reference amount as
     * the amount, and others get it exchanged at the new rate. The fiat check and reference
     * currency come from the args field, while the amount comes from w.
     */
    internal fun applyRate(w: TopUpWithExternalCardAmountConfirmArgs, rate: Rate): TopUpWithExternalCardAmountConfirmArgs {
        val rateId = rate.id
        val isFiat = args.toAccount.isFiat
        val amount = if (isFiat) {
            w.referenceAmount
        } else {
            exchangeWithRateUseCase.exchangeAndTrimZerosWith(rate,
                    Money(args.referenceCurrency, w.referenceAmount))
        }
        return w.copy(amount = amount, rateId = rateId, rate = rate)
    }

    /**
     * Passes the verified payment args on to the surrounding amount-entry flow presenter.
     */
    internal fun forwardPaymentResult(args: VerifyPaymentArgs) {
        flowPresenter.verifyPayment(args)
    }

    /**
     * Builds details and both observers before any bind. The refresh observer is told never to
     * show progress and to suppress errors by default, so a failed refresh does not surface.
     */
    override fun onAttach(output: MoneyOperationConfirmationContract.View, observerFactory: ObserverFactory) {
        super.onAttach(output, observerFactory)
        details = createDetails(args)
        paymentObserver = observerFactory.newBuilder<VerifyPaymentArgs>()
                .addNextAction(PaymentPreparedReference(this))
                .withErrorPredicate(ErrorHandler(this))
                .build()

        argsRefreshObserver = observerFactory.newStreamBuilder<TopUpWithExternalCardAmountConfirmArgs>(
                progressBehavior = ProgressBehavior.NEVER, defaultErrorBehavior = PresenterDataMode.SUPPRESS)
                .addNextAction(ArgsUpdateAction(this))
                .build()
        // Observes terms for the target account's currency, with updates handled by
        // TermsUpdateAction.
        wxtTermsPresenter.observeTerms(observerFactory, this, args.toAccount.currency, TermsUpdateAction(this))
    }

    /**
     * Redraws stored details immediately, then forces a rate refresh and listens to the rate
     * stream. switchMap drops work for an older rate when a newer one arrives, so only args from
     * the latest rate reach argsRefreshObserver.
     */
    override fun onBind(view: MoneyOperationConfirmationContract.View, internal: Boolean) {
        super.onBind(view, internal)
        view.showControls(details)
        topUpRateUseCase.refresh()
        val rateStream = topUpRateUseCase.rateStream(args.toAccount, args.referenceCurrency)
        bindObservable(rateStream.map(RateMapper(this)).switchMap(ArgsFlatMapper(this)), argsRefreshObserver)
    }
}
