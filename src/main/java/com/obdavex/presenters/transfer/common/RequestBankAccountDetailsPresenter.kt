/*
 * Follows one account by id, keeps only fiat emissions, stores the latest one and renders a
 * caption with an optional button from the account's actions. Both observers are built in
 * onAttach. They must exist before onBind subscribes to the account stream or before
 * requestRequisites runs. When a requisites request completes, ReloadAccountAction runs, and its
 * errors go to ThrowableHandler. The result listener hears about an account only when it needs
 * neither a requisites step nor card activation.
 */
package com.obdavex.presenters.transfer.common

import com.evernote.android.state.State
import com.obdavex.R
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.PresenterDataMode
import com.obdavex.core.presentation.presenter.ProgressBehavior
import com.obdavex.core.presentation.presenter.ProgressType
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.domain.accounts.AccountsUseCase
import com.obdavex.domain.bankTransferOut.BankTransferOutRequestRequisitesUseCase
import com.obdavex.model.accounts.FiatAccount

class RequestBankAccountDetailsPresenter(private val args: RequestBankAccountDetailsArgs,
                                         private val requisitesUseCase: BankTransferOutRequestRequisitesUseCase,
                                         private val accountUseCase: AccountsUseCase,
                                         private val result: RequestBankAccountDetailsResult)
    : BasePresenterImpl<RequestBankAccountDetailsContract.View>(),
        RequestBankAccountDetailsPresenterContract {

    /**
     * Kept as saved state, so a recreated view can render before the stream emits again. The
     * hasData check of the account observer also reads it.
     */
    @State
    var account: FiatAccount? = null

    private lateinit var requestRequisitesObserver: TagObserver<Unit>

    private lateinit var accountObserver: TagObserver<FiatAccount>

    /**
     * Branch order sets the priority, and card activation wins. Here is how an account is traced.
     * If it is requested or pending, allowed to request, and not yet requested in the use case, it
     * gets an active request button. If it is pending but not allowed, or already requested, it
     * gets a disabled "requested" button with a no-op action. Any other account gets no button.
     */
    private fun buildButton(account: FiatAccount): Button? {
        with(account.actions) {
            return when {
                isTopUpRequiresCardActivation() -> null
                isRequisitesRequestedOrPending() && isBankTransferOutRequestRequisitesAllowed() && !requisitesUseCase.isRequested(account) -> Button(R.string.bank_details_request_requisites_button, RetryAccountAction(this@RequestBankAccountDetailsPresenter, account))
                isRequisitesRequestedOrPending() && (!isBankTransferOutRequestRequisitesAllowed() || requisitesUseCase.isRequested(account)) -> Button(R.string.bank_details_requisites_requested_button, {}, false)
                else -> null
            }
        }
    }

    /**
     * Uses the same priority as buildButton. An account in neither state gets the empty string
     * resource.
     */
    private fun captionResId(account: FiatAccount): Int {
        with(account.actions) {
            return when {
                isTopUpRequiresCardActivation() -> R.string.bank_details_unavailable_caption
                isRequisitesRequestedOrPending() -> R.string.bank_details_request_requisites_caption
                else -> R.string.empty
            }
        }
    }

    internal fun onAccountChanged(account: FiatAccount) {
        this.account = account

        renderState()

        // Notifies only when neither condition holds, so an account still waiting for requisites
        // or activation never reaches the result.
        if (!account.actions.isRequisitesRequestedOrPending() && !account.actions.isTopUpRequiresCardActivation()) result.onAccountUpdated(account)
    }

    internal fun requestRequisites() {
        // A request is already running
        if (requestRequisitesObserver.isSubscribed()) return

        // Does nothing until an account has been loaded.
        account?.let { requisitesUseCase.requestRequisites(it).subscribeManaged(requestRequisitesObserver) }
    }

    /**
     * Does nothing while no account is known, so the view keeps its previous state.
     */
    internal fun renderState() {
        account?.let { account ->
            view.render(BankDetailsState(captionResId(account), buildButton(account)))
        }
    }

    override fun onAttach(output: RequestBankAccountDetailsContract.View, observerFactory: ObserverFactory) {
        super.onAttach(output, observerFactory)

        val requisitesObserverBuilder = observerFactory.newSimpleBuilder<Unit>()
        requisitesObserverBuilder.addCompleteAction(ReloadAccountAction(this))
        requisitesObserverBuilder.withErrorPredicate(ThrowableHandler(this))
        requestRequisitesObserver = requisitesObserverBuilder.build()

        // Progress shows only while no account is held. Errors are suppressed once an account is
        // present, so a stream failure keeps the last rendered state.
        val accountObserverBuilder = observerFactory.newStreamBuilder<FiatAccount>(progressBehavior = ProgressBehavior.WHILE_EMPTY, progressType = ProgressType.SIMPLE, hasData = { account != null }, defaultErrorBehavior = PresenterDataMode.SUPPRESS_WHILE_HAVING_DATA)
        accountObserverBuilder.addNextAction(AccountChangedReference(this))
        accountObserver = accountObserverBuilder.build()
    }

    override fun onBind(view: RequestBankAccountDetailsContract.View, initial: Boolean) {
        super.onBind(view, initial)

        // Renders an account restored from saved state right away, before the stream emits.
        renderState()

        // Emissions that are not fiat accounts are dropped, so the cast cannot fail.
        bindObservable(accountUseCase.accountStream(args.accountId)
                .filter { it is FiatAccount }
                .cast(FiatAccount::class.java),
                accountObserver)
    }
}
