/*
 * Shows the final review of an outgoing bank transfer and submits it. On attach it builds the
 * amount, rows and confirm button from the transfer data; on bind it shows them and subscribes to
 * the source account's stream, rebuilding details on every new account value. Pressing the button
 * validates the optional description with the rule chosen in init for the payment type, then hands
 * the data to the transfer processor, whose completion goes to the result listener. The transfer
 * data is the only mutable model state and is kept across recreation by the state saver.
 */
package com.obdavex.presenters.transfer.out.confirm

import android.content.res.Resources
import com.evernote.android.state.State
import com.obdavex.R
import com.obdavex.core.components.amountFormatter.CommonAmountFormatter
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.domain.accounts.AccountsUseCase
import com.obdavex.domain.bankTransferOut.TransferProcessor
import com.obdavex.domain.validation.MultiValidator
import com.obdavex.domain.validation.ValidatedField
import com.obdavex.domain.validation.ValidationInput
import com.obdavex.domain.validation.factory.ValidatorFactory
import com.obdavex.model.accounts.Account
import com.obdavex.model.bankTransfer.BankTransferOutData
import com.obdavex.model.bankTransfer.BankTransferOutPaymentType
import com.obdavex.model.currency.Money
import com.obdavex.presenters.common.confirmation.AmountKind
import com.obdavex.presenters.common.confirmation.MoneyOperationAmount
import com.obdavex.presenters.common.confirmation.MoneyOperationDetails
import com.obdavex.presenters.common.confirmation.MoneyOperationRow
import com.obdavex.presenters.common.confirmation.MoneyOperationRowData
import com.obdavex.presenters.common.confirmation.MoneyOperationRowFactory
import app.spans.format

class BankTransferOutConfirmationPresenter(
    args: BankTransferOutConfirmationArgs,
    validatorFactory: ValidatorFactory,
    internal val result: BankTransferOutConfirmationListener,
    internal val router: BankTransferOutNavigation,
    private val accountUseCase: AccountsUseCase,
    private val confirmationUseCase: TransferProcessor,
    private val commonAmountFormatter: CommonAmountFormatter,
    private val rowFactory: MoneyOperationRowFactory,
    private val resources: Resources
) : BasePresenterImpl<BankTransferOutConfirmationContract.View>(), BankTransferOutConfirmationPresenterContract {

    /**
     * Replaced by copy on each account update and on each confirm, so it holds the latest source
     * account and the last submitted description.
     */
    @State
    var bankTransferOutData = args.data
    private val inputValidator: MultiValidator

    /**
     * Read from the data on each access, so it follows setAccount.
     */
    private val account get() = bankTransferOutData.sourceAccount
    /**
     * Set in onAttach and read in onBind, so onAttach must run first.
     */
    private lateinit var details: MoneyOperationDetails

    init {
        val validatorBuilder = validatorFactory.formBuilder()
        // Only these three types get a description rule: faster payments use the bank transfer
        // rule, while SWIFT and SEPA share another. Any other type builds a validator with no
        // description checks.
        when (args.data.paymentType) {
            BankTransferOutPaymentType.FASTER_PAYMENTS -> validatorBuilder.addValidators(
                ValidatedField.DESCRIPTION,
                validatorFactory.bankTransfer().description()
            )
            BankTransferOutPaymentType.SWIFT -> validatorBuilder.addValidators(
                ValidatedField.DESCRIPTION,
                validatorFactory.onpex().description()
            )
            BankTransferOutPaymentType.SEPA -> validatorBuilder.addValidators(
                ValidatedField.DESCRIPTION,
                validatorFactory.onpex().description()
            )
            else -> {
            }
        }
        inputValidator = validatorBuilder.build()
    }

    private lateinit var accountObserver: TagObserver<Account>
    private lateinit var confirmTransferObserver: TagObserver<Unit>

    override fun onAttach(output: BankTransferOutConfirmationContract.View, observerFactory: ObserverFactory) {
        super.onAttach(output, observerFactory)
        accountObserver = observerFactory.newBuilder<Account>()
            .addNextAction(::onAccountChanged)
            .build()

        // Completion goes to the result listener through BankTransferOutConfirmedReference; errors
        // pass through NonValidationErrorHandler, built with this presenter.
        confirmTransferObserver = observerFactory.newBuilder<Unit>()
            .addCompleteAction(BankTransferOutConfirmedReference(result))
            .withErrorPredicate(NonValidationErrorHandler(this))
            .build()

        details = buildDetails(bankTransferOutData)
    }

    override fun onBind(view: BankTransferOutConfirmationContract.View, restored: Boolean) {
        super.onBind(view, restored)
        view.showControls(details)
        // Subscribes with the account id held at bind time.
        bindObservable(accountUseCase.accountStream(account.id), accountObserver)
        view.showPaymentEstimate(bankTransferOutData.paymentType)
    }

    private fun onAccountChanged(account: Account) {
        setAccount(account)
        // Rebuilding is needed because the amount, fee rows and button text all use the source
        // account's currency.
        details = buildDetails(bankTransferOutData)
        view.showControls(details)
    }

    private fun confirmTransfer() {
        // Returns while a confirmation is still subscribed, so repeated taps do not submit the
        // transfer twice.
        if (isAllSubscribed(confirmTransferObserver)) return

        cancelObserver(confirmTransferObserver)

        // A blank description is sent as no description
        bankTransferOutData = bankTransferOutData.copy(description = view.description?.takeIf { it.isNotBlank() })

        // The processor's completable is subscribed only after validation completes, so a
        // validation failure ends the chain before any transfer is sent.
        val confirmation = inputValidator
            .validateAll(ValidationInput(ValidatedField.DESCRIPTION, bankTransferOutData.description))
            .andThen(confirmationUseCase.process(bankTransferOutData))

        bindObservable(confirmation.toObservable<Unit>(), confirmTransferObserver)
    }

    /**
     * The list has four rows when the factory returns a fee discount row and three (account,
     * recipient, fee) when it returns null.
     */
    private fun buildDetails(data: BankTransferOutData): MoneyOperationDetails {
        val amountFormatted = commonAmountFormatter.format(data.amount.amount, data.sourceAccount.currency)
        val amount = MoneyOperationAmount(amountFormatted, AmountKind.DEFAULT, null)

        val buttonText = buildConfirmButtonText()
        // The button calls confirmTransfer by reference, so the data is read at press time, not
        // when the details were built.
        val buttonAction = ::confirmTransfer

        val rows = arrayListOf<MoneyOperationRow>().apply {
            add(rowFactory.createAccountRow(data.sourceAccount))
            add(
                MoneyOperationRow(
                    MoneyOperationRowData(
                        resources.getText(R.string.money_operation_confirmation_label_to),
                        buildRecipientText(data)
                    )
                )
            )
            add(rowFactory.feeOperationRow(Money(data.sourceAccount.currency, data.amount.fee)))
            rowFactory.feeDiscountOperationRow(Money(data.sourceAccount.currency, data.amount.feeDiscount))
                ?.let { add(it) }
        }

        return MoneyOperationDetails(
            amount = amount,
            rows = rows,
            buttonTitle = buttonText,
            buttonAction = buttonAction
        )
    }

    /**
     * Reads the presenter's current data rather than a parameter; the "@" placeholder in the
     * string is replaced by the formatted amount.
     */
    private fun buildConfirmButtonText(): CharSequence {
        val chars = "@"
        val amount = commonAmountFormatter.format(bankTransferOutData.amount.amount, account.currency)
        return resources.getText(R.string.bank_transfer_out_confirmation_button_confirm)
            .format(chars, amount)

    }

    /**
     * Checks faster payment, then SEPA, then SWIFT details and uses the first present, joined as
     * "name | number" with the account number for faster payments and the IBAN otherwise; with
     * none present the text is empty.
     */
    private fun buildRecipientText(data: BankTransferOutData): CharSequence {
        return when {
            data.fPaymentsData != null -> requireNotNull(data.fPaymentsData).run { name + " | " + accountNumber }
            data.sepaData != null -> requireNotNull(data.sepaData).run { name + " | " + iban }
            data.swiftData != null -> requireNotNull(data.swiftData).run { name + " | " + iban }
            else -> ""
        }
    }

    private fun setAccount(account: Account) {
        bankTransferOutData = bankTransferOutData.copy(sourceAccount = account)
    }
}
