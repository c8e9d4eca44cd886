/*
 * Validates the recipient details for a faster-payment bank transfer out and submits them. The
 * field validator is built once, at construction, from args.type. onAttach creates the two
 * observers, and onBind may load the user's profile to prefill the form. onInputChanged updates
 * the view's completeness flag on each edit. onDoneClicked runs full validation and, if it passes,
 * hands the data to the RecipientDataConsumer. onAttach must run before onDoneClicked or the
 * profile load, because both use the lateinit observers.
 */
package com.obdavex.presenters.transfer.out.fasterPayment

import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.ProgressType
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.domain.validation.MultiValidator
import com.obdavex.domain.validation.ValidatedField.*
import com.obdavex.domain.validation.ValidationInput
import com.obdavex.domain.validation.factory.ValidatorFactory
import com.obdavex.model.bankTransfer.BankTransferOutFPaymentsRecipientData
import com.obdavex.model.bankTransfer.BankTransferOutType
import com.obdavex.model.profile.CompleteProfile
import com.obdavex.profile.domain.ProfileUseCase
import io.reactivex.Observable

class BankTransferOutFasterPaymentPresenterImpl(
    validatorFactory: ValidatorFactory,
    private val result: RecipientDataConsumer,
    private val profileUseCase: ProfileUseCase,
    private val args: BankTransferOutFasterPaymentArgs
) :
    BasePresenterImpl<BankTransferOutFasterPaymentContract.View>(),
    FasterPaymentPresenter {

    private val inputValidator: MultiValidator = validatorFactory
        .formBuilder()
        .apply {
            // Business recipients are checked by company name only. Every other type gets
            // first-name and last-name validators instead, so the fields that do not apply have no
            // validator registered.
            if (args.type == BankTransferOutType.BUSINESS) {
                addValidators(COMPANY_NAME, validatorFactory.bankTransfer().destinationCompanyName())
            } else {
                addValidators(FIRST_NAME, validatorFactory.bankTransfer().destinationFirstName())
                addValidators(LAST_NAME, validatorFactory.bankTransfer().destinationLastName())
            }
            addValidators(SORT_CODE, validatorFactory.bankTransfer().destinationSortCode())
            addValidators(ACCOUNT_NUMBER, validatorFactory.bankTransfer().destinationAccountNumber())
            addValidators(PHONE, validatorFactory.bankTransfer().destinationPhone())
            addValidators(EMAIL, validatorFactory.bankTransfer().destinationEmail())
        }
        .build()

    private lateinit var dataObserver: TagObserver<BankTransferOutFPaymentsRecipientData>
    private lateinit var completeProfileObserver: TagObserver<CompleteProfile>

    override fun onDoneClicked() {
        // If isAllSubscribed reports dataObserver as still subscribed, the tap is ignored and
        // nothing is validated or sent.
        if (isAllSubscribed(dataObserver)) {
            return
        }

        val data = view.getData().trimmed()
        // All seven inputs are passed whatever the type, and the company or personal values may be
        // null. Observable.just(data) is emitted only after validateAll finishes without error,
        // and dataObserver then forwards it to result.
        inputValidator
            .validateAll(
                ValidationInput(COMPANY_NAME, data.companyFields?.companyName),
                ValidationInput(FIRST_NAME, data.personalFields?.firstName),
                ValidationInput(LAST_NAME, data.personalFields?.lastName),
                ValidationInput(SORT_CODE, data.sortCode),
                ValidationInput(ACCOUNT_NUMBER, data.accountNumber),
                ValidationInput(PHONE, data.mobileNumber),
                ValidationInput(EMAIL, data.email)
            )
            .andThen(Observable.just(data))
            .let { bindObservable(it, dataObserver) }
    }

    override fun onInputChanged() {
        // Completeness comes from the data's own isValid on trimmed input, not from
        // inputValidator, which runs only when Done is clicked.
        view.setDataComplete(view.getData().trimmed().isValid())
    }

    override fun onAttach(output: BankTransferOutFasterPaymentContract.View, observerFactory: ObserverFactory) {
        super.onAttach(output, observerFactory)

        dataObserver = observerFactory.newBuilder<BankTransferOutFPaymentsRecipientData>()
            .addNextAction(result::accept)
            .build()

        // Blocking progress is shown while the profile loads, and the error predicate returns true
        // for every error.
        completeProfileObserver = observerFactory.newBuilder<CompleteProfile>(progressType = ProgressType.BLOCKING)
            .addNextAction { view.showProfile(it) }
            .withErrorPredicate { true }
            .build()
    }

    override fun onBind(view: BankTransferOutFasterPaymentContract.View, notify: Boolean) {
        super.onBind(view, notify)

        // Prefill happens only on a notifying bind and only when args.prefillProfile is set.
        // take(1) means only the first profile emitted reaches the view.
        if (notify && args.prefillProfile) {
            bindObservable(profileUseCase.observeCompleteProfile().take(1), completeProfileObserver)
        }
    }
}
