/*
 * Drives an outgoing bank transfer as a chain of steps: destination, recipient type, recipient
 * details, amount and confirmation. Sub-screens call back into this presenter, which keeps each
 * answer in @State fields so they are restored with instance state, and asks the router to open
 * the next step. Recipient details for one payment scheme replace any earlier ones, so the data
 * sent to confirmation holds at most one set. Observers are built in onAttach and the account
 * stream is bound in onBind, and navigateTo must run before onTypeSelected or onAmountEntered
 * because destination is lateinit.
 */
package com.obdavex.presenters.transfer.out

import com.evernote.android.state.State
import com.obdavex.analytics.tracking.BankTransferTracker
import com.obdavex.analytics.tracking.onBankTransferDestinationChosen
import com.obdavex.analytics.tracking.onBankTransferTypeChosen
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.domain.accounts.AccountsUseCase
import com.obdavex.model.accounts.FiatAccount
import com.obdavex.model.bankTransfer.BankTransferOutData
import com.obdavex.model.bankTransfer.BankTransferOutDestination
import com.obdavex.model.bankTransfer.BankTransferOutFPaymentsRecipientData
import com.obdavex.model.bankTransfer.BankTransferOutPaymentType
import com.obdavex.model.bankTransfer.BankTransferOutSepaRecipientData
import com.obdavex.model.bankTransfer.BankTransferOutSwiftRecipientData
import com.obdavex.model.bankTransfer.BankTransferOutType
import com.obdavex.model.blockchain.AmountPlusFee
import com.obdavex.model.profile.CompleteProfile
import com.obdavex.profile.domain.ProfileUseCase

class BankTransferOutFlowPresenter(
    private val args: BankTransferOutArgs,
    private val router: BankTransferOutRouter,
    private val profileUseCase: ProfileUseCase,
    private val accountUseCase: AccountsUseCase,
    private val tracker: BankTransferTracker
) : BasePresenterImpl<BankTransferOutFlowContract.View>(), BankTransferOutPresenter {

    /**
     * Starts as the account from the args and is replaced by each FiatAccount that the account
     * stream emits or onAccountUpdated receives.
     */
    @State var account = args.account
    /**
     * Stays MYSELF until onTypeSelected stores the user's choice.
     */
    @State var outTransferType = BankTransferOutType.MYSELF
    /**
     * Only navigateTo sets this, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @State lateinit var destination: BankTransferOutDestination
    /**
     * At most one of the three recipient detail fields is non-null, because each setter calls
     * clearPaymentDetails first.
     */
    @State var fPaymentsDetails: BankTransferOutFPaymentsRecipientData? = null
    @State var sepaDetails: BankTransferOutSepaRecipientData? = null
    @State lateinit var amount: AmountPlusFee
    @State var swiftDetails: BankTransferOutSwiftRecipientData? = null

    override var error: Throwable? = null
    /**
     * Both observers are created in onAttach, so onBind and onBankTransferOutConfirmed must not
     * run before it.
     */
    private lateinit var completeProfileObserver: TagObserver<CompleteProfile>
    private lateinit var accountObserver: TagObserver<FiatAccount>

    private fun clearPaymentDetails() {
        fPaymentsDetails = null
        sepaDetails = null
        swiftDetails = null
    }

    override fun showError(error: Throwable?) {
        this.error = error
    }

    /**
     * Replaces the account and lets routeAccountAction choose the next screen from the new
     * account's actions.
     */
    override fun onAccountUpdated(account: FiatAccount) {
        this.account = account
        routeAccountAction()
    }

    /**
     * Tracks the choice and stores it before any permission check, so destination is set even when
     * a guard below throws.
     */
    override fun navigateTo(destination: BankTransferOutDestination) {
        tracker.onBankTransferDestinationChosen(destination)
        this.destination = destination
        when (destination) {
            BankTransferOutDestination.STABLE_COIN -> {
                // error() throws IllegalStateException when the account lacks the matching
                // permission, which stops the flow instead of opening the next screen.
                if (!account.actions.isAnyTransferOutStableCoinAllowed()) error("should be locked in ui")
                router.openAccountSelection(account)
            }

            BankTransferOutDestination.INTERNATIONAL -> {
                if (!account.actions.isAnyBankTransferOutSwiftAllowed()) error("should be locked in ui")
                // Local and international both open recipient details, and the type chosen next
                // decides which recipient screen follows.
                router.openRecipientDetails()
            }
            BankTransferOutDestination.LOCAL -> {
                if (!account.actions.isAnyBankTransferOutSepaOrFPaymentsAllowed()) error("should be locked in ui")
                router.openRecipientDetails()
            }

            else -> {
                // Don't navigate
            }
        }
    }

    /**
     * Stores the type, then opens the recipient screen that fits the destination chosen earlier in
     * navigateTo, and tracks the type only after routing.
     */
    override fun onTypeSelected(type: BankTransferOutType) {
        outTransferType = type
        // ext is true only for MYSELF and is passed to the router together with the type.
        val ext = type == BankTransferOutType.MYSELF
        val actions = account.actions

        when (destination) {
            BankTransferOutDestination.LOCAL -> {
                // Faster Payments takes priority over SEPA when both are allowed. If neither is
                // allowed, nothing opens, but the type is still stored and tracked.
                if (actions.bankTransferOutFPayments.isAllowed) {
                    router.openLocalRecipient(ext, type)
                } else if (actions.bankTransferOutSepa.isAllowed) {
                    router.openRecipientPicker(ext, type)
                }
            }

            BankTransferOutDestination.INTERNATIONAL -> {
                if (actions.bankTransferOutSwift.isAllowed) {
                    router.openInternationalRecipient(ext, type)
                }
            }

            BankTransferOutDestination.STABLE_COIN -> {
                // Throws before tracking runs, and by this point outTransferType has already been
                // overwritten.
                error("Stable coin send flow does not have recipient type picker")
            }

            else -> {
                // Don't navigate
            }
        }
        tracker.onBankTransferTypeChosen(type)
    }

    /**
     * Each recipient callback clears earlier details, so going from SEPA to SWIFT, for example,
     * leaves only swiftDetails set. It then opens the payment flow for that scheme with the
     * account from the args.
     */
    override fun accept(details: BankTransferOutFPaymentsRecipientData) {
        clearPaymentDetails()
        fPaymentsDetails = details
        router.showPaymentFlow(args.account, BankTransferOutPaymentType.FASTER_PAYMENTS)
    }

    override fun receiveData(data: BankTransferOutSepaRecipientData) {
        clearPaymentDetails()
        sepaDetails = data
        router.showPaymentFlow(args.account, BankTransferOutPaymentType.SEPA)
    }

    override fun onRecipientData(data: BankTransferOutSwiftRecipientData) {
        clearPaymentDetails()
        swiftDetails = data
        router.showPaymentFlow(args.account, BankTransferOutPaymentType.SWIFT)
    }

    /**
     * Needs destination to be set. Builds the transfer summary from the stored choices, with any
     * unused detail fields null, and hands it to the confirmation step.
     */
    override fun onAmountEntered(amount: AmountPlusFee) {
        this.amount = amount
        val data = BankTransferOutData(
            amount,
            destination,
            outTransferType,
            args.account,
            fPaymentsDetails,
            sepaDetails,
            swiftDetails
        )

        router.openConfirm(data)
    }

    override fun onBankTransferOutConfirmed() {
        // firstOrError takes only the first profile emitted, failing if the stream completes
        // empty, and the result is turned back into an Observable for bindObservable.
        val completeProfile = profileUseCase.observeCompleteProfile().firstOrError()
        bindObservable(completeProfile.toObservable(), completeProfileObserver)
    }

    override fun goBack() {
        router.closeScreen()
    }

    /**
     * The observers are built here from the factory passed on attach. The account observer only
     * stores the new account and, unlike onAccountUpdated, does not re-route.
     */
    override fun onAttach(output: BankTransferOutFlowContract.View, observerFactory: ObserverFactory) {
        super.onAttach(output, observerFactory)
        completeProfileObserver = observerFactory.newBuilder<CompleteProfile>().apply {
            addNextAction {
                router.showError(it.username)
            }
        }.build()

        accountObserver = observerFactory.newSimpleBuilder<FiatAccount>().apply {
            addNextAction {
                account = it
            }
        }.build()
    }

    override fun onBind(output: BankTransferOutFlowContract.View, rejoin: Boolean) {
        super.onBind(output, rejoin)

        if (isFinishing) {
            routeAccountAction()
        }

        // Follows the current account's id and keeps only FiatAccount emissions, so the cast after
        // the filter cannot fail.
        val observable =
            accountUseCase.accountStream(account.id)
                .filter { it is FiatAccount }
                .cast(FiatAccount::class.java)
        bindObservable(observable, accountObserver)
    }

    /**
     * Checks the account's actions in order: the first true condition picks the screen, and finish
     * is the fallback.
     */
    private fun routeAccountAction() {
        val actions = account.actions
        when {
            actions.isAnyBankTransferOutAllowed() ->
                router.openLockedAccount(account)
            actions.isRequisitesRequestedOrPending() ->
                router.openAccount(account)
            else ->
                router.finish()
        }
    }
}
