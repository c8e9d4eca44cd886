/*
 * Lets the user enter a bank-transfer-out amount and checks it. On bind it shows the account's
 * balance and currency and subscribes to the maximum amount, which toggles a max-amount action. On
 * done, the amount must pass a non-zero validator and then the limits calculation, whose result
 * goes to BankTransferOutEnterAmountResult. Limits errors accepted by isLimitsError are shown
 * inline, whether they come from that check or were left pending by confirmation.
 */
package com.obdavex.presenters.transfer.out.enterAmount

import com.evernote.android.state.State
import com.obdavex.errors.parsing.ErrorParser
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.PresenterDataMode
import com.obdavex.core.presentation.presenter.ProgressBehavior
import com.obdavex.core.presentation.presenter.ProgressType
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.domain.bankTransferOut.MaxAmountUseCase
import com.obdavex.domain.bankTransferOut.TransferAmountCalculator
import com.obdavex.domain.validation.MultiValidator
import com.obdavex.domain.validation.ValidatedField
import com.obdavex.domain.validation.ValidationInput
import com.obdavex.domain.validation.factory.ValidatorFactory
import com.obdavex.model.accounts.Account
import com.obdavex.model.blockchain.AmountPlusFee
import com.obdavex.model.limits.errors.AdjustableAmountException
import com.obdavex.presenters.transfer.out.confirm.BankTransferOutConfirmationListener
import com.obdavex.services.exchange.errors.AccountLimitsException
import com.obdavex.utils.Numbers
import java.math.BigDecimal

/**
 *  Presenter supposed to provide a way for user to enter valid amount for bank transfer transaction.
 */
class BankTransferOutEnterAmountPresenter(
    validatorFactory: ValidatorFactory,
    private val args: BankTransferOutEnterAmountArgs,
    private val result: BankTransferOutEnterAmountResult,
    private val errorParser: ErrorParser,
    private val limitsUseCase: TransferAmountCalculator,
    private val maxAmountUseCase: MaxAmountUseCase,
    private val confirmationResult: BankTransferOutConfirmationListener
) : BasePresenterImpl<BankTransferOutEnterAmountContract.View>(),
    BankTransferOutEnterAmountPresenterInterface
{

    // Last known maximum, null until the stream delivers one. It serves as the hasData test for
    // the max-amount observer and seeds the stream on rebind.
    @State
    var maxAmount: BigDecimal? = null

    private val inputGroupValidator: MultiValidator

    // Starts as the args account and is replaced in onAccountChanged; validation and the
    // max-amount lookup both read this value.
    @State
    var account = args.account

    init {
        // The predicate passes only amounts not equal to zero, so an empty input, which the view
        // reads as zero, fails before any limits call.
        val amountValidator = validatorFactory.decimalCheck { amount: BigDecimal ->
            !Numbers.isEqual(amount, BigDecimal.ZERO)
        }
        val formBuilder = validatorFactory.formBuilder()
        formBuilder.addValidators(ValidatedField.AMOUNT, amountValidator)
        inputGroupValidator = formBuilder.build()
    }

    private lateinit var limitsCheckObserver: TagObserver<AmountPlusFee>
    private lateinit var accountObserver: TagObserver<Account>
    private lateinit var maxAmountObserver: TagObserver<BigDecimal>

    override fun onAttach(
        output: BankTransferOutEnterAmountContract.View,
        observerFactory: ObserverFactory
    ) {
        super.onAttach(output, observerFactory)

        val limitsCheckBuilder = observerFactory.newBuilder<AmountPlusFee>()
        limitsCheckBuilder.addNextAction(result::onAmountEntered)
        // Errors go to onLimitsError, which shows limits errors itself and returns true, and
        // returns false for every other error.
        limitsCheckBuilder.withErrorPredicate(this::onLimitsError)
        limitsCheckObserver = limitsCheckBuilder.build()

        val accountBuilder = observerFactory.newSimpleBuilder<Account>()
        accountBuilder.addNextAction(this::onAccountChanged)
        accountObserver = accountBuilder.build()

        // hasData reports whether maxAmount is set; the WHILE_EMPTY progress behavior and the
        // SUPPRESS_WHILE_HAVING_DATA error mode are given it as their test.
        val maxAmountBuilder = observerFactory
            .newStreamBuilder<BigDecimal>(
                progressBehavior = ProgressBehavior.WHILE_EMPTY,
                progressType = ProgressType.BLOCKING,
                hasData = { maxAmount != null },
                defaultErrorBehavior = PresenterDataMode.SUPPRESS_WHILE_HAVING_DATA
            )
        maxAmountBuilder.addNextAction(this::updateMaxAmount)
        maxAmountObserver = maxAmountBuilder.build()
    }

    override fun onBind(view: BankTransferOutEnterAmountContract.View, firstBinding: Boolean) {
        super.onBind(view, firstBinding)

        onAccountChanged(account)

        // If a max amount is already cached, startWith emits it first, so the max action comes
        // back at once. For example, a saved 250 is applied before the remote value arrives.
        bindObservable(
            maxAmountUseCase.observeMaxAmount(account, args.paymentType)
                .let { remoteObserver ->
                    maxAmount?.let(remoteObserver::startWith) ?: remoteObserver
                },
            maxAmountObserver
        )

        // handle an error left pending by the confirmation step, then clear it
        confirmationResult.error?.let(this::handleConfirmationError)
        confirmationResult.showError(null)
    }

    private fun onAccountChanged(account: Account) {
        this.account = account
        // A null balance and a zero balance both end as BigDecimal.ZERO; a balance of 120 passes
        // through unchanged.
        view.setAvailableBalance(
            account.balance?.amount?.takeIf { amount ->
                !Numbers.isEqual(amount, BigDecimal.ZERO)
            } ?: BigDecimal.ZERO
        )
        view.setCurrency(account.currency)
    }

    private fun showErrorState(checkError: Throwable) {
        // Both limit exception types get the same handling: the parsed message, the input reset to
        // their adjustable amount, and the primary input mode. Any other error only shows its
        // message.
        when (checkError) {
            is AdjustableAmountException -> {
                view.showError(errorParser.parse(checkError).message)
                view.setAmount(checkError.adjustableAmount)
                view.showLimitsHint()
            }
            is AccountLimitsException -> {
                view.showError(errorParser.parse(checkError).message)
                view.setAmount(checkError.adjustableAmount)
                view.showLimitsHint()
            }
            else -> {
                view.showError(errorParser.parse(checkError).message)
            }
        }
    }

    private fun handleConfirmationError(throwable: Throwable) {
        if (!onLimitsError(throwable)) {
            handleError(throwable)
        }
    }

    private fun onLimitsError(throwable: Throwable): Boolean {
        return if (isLimitsError(throwable)) {
            showErrorState(throwable)
            true
        } else {
            false
        }
    }

    private fun isLimitsError(throwable: Throwable): Boolean {
        // Only limits errors with nothing left to adjust count. An AdjustableAmountException with
        // adjustableAmount 0 returns true; one with 50 returns false and goes to generic handling.
        return when (throwable) {
            is AccountLimitsException -> {
                throwable.isAmountZero
            }
            is AdjustableAmountException -> {
                Numbers.isEqual(throwable.adjustableAmount, BigDecimal.ZERO)
            }
            else -> {
                /* ignore otherwise */
                false
            }
        }
    }

    override fun validateAmount() {
        // Cancels a check still in flight, so only the latest amount's result reaches the result
        // listener.
        if (isAllSubscribed(limitsCheckObserver)) {
            cancelObserver(limitsCheckObserver)
        }

        val amount = view.enteredAmount
        // The limits calculation for the account, amount and payment type is chained after the
        // validation, so a zero amount fails without reaching it.
        val observable = inputGroupValidator.validateAll(ValidationInput(ValidatedField.AMOUNT, amount))
            .andThen(limitsUseCase.calculate(account, amount, args.paymentType))

        bindObservable(observable.toObservable(), limitsCheckObserver)
    }

    private fun updateMaxAmount(maxAmount: BigDecimal) {
        // A zero maximum removes the max action. A maximum of 250 installs an action that fills
        // the input with 250.
        if (Numbers.areEqual(maxAmount, BigDecimal.ZERO)) {
            this.maxAmount = BigDecimal.ZERO
            view.setMaxAmountListener(null)
        } else {
            this.maxAmount = maxAmount
            view.setMaxAmountListener { view.setAmount(maxAmount) }
        }
    }
}
