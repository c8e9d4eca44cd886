/*
 * Drives the transfer-in type picker for one account. onAttach builds the observers, onBind
 * subscribes to the account stream, and each loaded account is turned into a State by
 * TypePickerStateFactory. From that state the presenter either opens a type's details through the
 * navigator or shows the items and requisites button on the view. It implements TypePickerActions,
 * so the callbacks of the factory-built items and button come back here. The account and the
 * handled-selection flag are kept in @State, so a restored presenter does not repeat the automatic
 * navigation.
 */
package com.obdavex.presenters.transfer.`in`.typePicker.presenter

import com.evernote.android.state.State
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.PresenterDataMode
import com.obdavex.core.presentation.presenter.ProgressBehavior
import com.obdavex.core.presentation.presenter.ProgressType
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.domain.accounts.AccountsUseCase
import com.obdavex.domain.bankTransferOut.BankTransferOutRequestRequisitesUseCase
import com.obdavex.model.accounts.Account
import com.obdavex.model.accounts.FiatAccount
import com.obdavex.presenters.transfer.`in`.TransferInArgs
import com.obdavex.presenters.transfer.`in`.typePicker.TransferInTypePickerContract
import com.obdavex.presenters.transfer.`in`.typePicker.TypePickerNavigator
import com.obdavex.presenters.transfer.`in`.typePicker.TypePickerPresenter

class TransferInTypePickerPresenter constructor(
        private val args: TransferInArgs,
        private val router: TypePickerNavigator,
        private val accountsUseCase: AccountsUseCase,
        private val requisitesUseCase: BankTransferOutRequestRequisitesUseCase,
        private val stateFactory: TypePickerStateFactory,
) : BasePresenterImpl<TransferInTypePickerContract.View>(),
        TypePickerPresenter, TypePickerStateFactory.TypePickerActions {

    private lateinit var accountObserver: TagObserver<Account>

    /**
     * Restored after recreation and replayed first in onBind, so the picker can be rebuilt before
     * the stream emits.
     */
    @State
    var account: Account? = null

    /**
     * Null until the first refresh. True once the preselected type from args was opened; false if
     * there was none or it was not offered.
     */
    @State
    var isSelectedPageHandled: Boolean? = null

    private lateinit var requestRequisitesObserver: TagObserver<Unit>

    private fun onAccountLoaded(account: Account) {
        this.account = account
        refreshState()
    }

    private fun refreshState() {
        val account: Account = account ?: return

        val state = stateFactory.buildItems(account, this)

        // the preselected type from the args is opened at most once
        if (isSelectedPageHandled == null) {
            isSelectedPageHandled = false
            args.selectedType?.let { selectedType ->
                if (state.types.contains(selectedType)) {
                    isSelectedPageHandled = true
                    navigateToType(selectedType, false)
                }
            }
        }

        // Once the preselected page was opened, later refreshes change nothing on screen.
        if (isSelectedPageHandled == true) return

        // Opens the only type when the state allows skipping, but only when no type was
        // preselected. A preselected type that isn't offered falls through to showing the list.
        if (state.shouldSkipPicker && args.selectedType == null) {
            navigateToType(state.types.single(), false)
        } else {
            view.showItems(state.items, state.button)
        }
    }

    private fun navigateToType(type: PickerType, fromUser: Boolean) {
        router.openDetails(type, fromUser)
    }

    override fun onTypeActionSelected(type: PickerType) {
        navigateToType(type, true)
    }

    override fun onRequisitesRequested(account: FiatAccount) {
        // Skips the call while the requisites observer is still reported as subscribed, so a
        // request in flight is not sent again.
        if (isAllSubscribed(requestRequisitesObserver)) return
        requisitesUseCase.requestRequisites(account).subscribeManaged(requestRequisitesObserver)
    }

    override fun onAttach(
            output: TransferInTypePickerContract.View,
            observerFactory: ObserverFactory,
    ) {
        super.onAttach(output, observerFactory)
        // Blocking progress is shown only while no account is held, and errors are suppressed once
        // one is.
        accountObserver = observerFactory.newStreamBuilder<Account>(
                progressBehavior = ProgressBehavior.WHILE_EMPTY,
                progressType = ProgressType.BLOCKING,
                hasData = { account != null },
                defaultErrorBehavior = PresenterDataMode.SUPPRESS_WHILE_HAVING_DATA,
        ).addNextAction(::onAccountLoaded).build()

        // On completion the state is rebuilt, so the button is recomputed from
        // requisitesUseCase.isRequested.
        requestRequisitesObserver = observerFactory.newBuilder<Unit>()
                .addCompleteAction {
                    refreshState()
                }.build()
    }

    override fun onBind(view: TransferInTypePickerContract.View, isRestored: Boolean) {
        super.onBind(view, isRestored)

        // A restored account is emitted first, so the view fills before the use case delivers a
        // fresh one.
        val observable = accountsUseCase.accountStream(args.accountId)
                .let { if (account != null) it.startWith(account as Account) else it }

        bindObservable(observable, accountObserver)
    }

}
